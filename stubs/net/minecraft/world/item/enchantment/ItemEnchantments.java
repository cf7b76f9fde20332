// Stand-in for Minecraft's ItemEnchantments (not the game): levels by enchantment.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

public class ItemEnchantments {
	private final Map<Holder<Enchantment>, Integer> levels = new LinkedHashMap<>();

	/**
	 * Levels of zero or less are kept here; the game removes them.
	 */
	public void set(Holder<Enchantment> enchantment, int level) {
		levels.put(enchantment, level);
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return levels.getOrDefault(enchantment, 0);
	}

	public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
		return levels.entrySet();
	}
}
