// Stand-in for Minecraft's ItemStack (not the game): item, count, damage and components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

	private final Item item;
	private int count;
	private int damage;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }

	public void shrink(int amount) {
		count -= amount;
	}

	/**
	 * Kept as given here; the game clamps it between zero and the item's maximum damage.
	 */
	public void setDamageValue(int damage) { this.damage = damage; }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	/**
	 * Falls back to the item's id string, where the game gives the item's translated name.
	 */
	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : Component.nullToEmpty(item.toString());
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
		if (enchantments == null) set(DataComponents.ENCHANTMENTS, enchantments = new ItemEnchantments());
		enchantments.set(enchantment, level);
	}

	public ItemEnchantments getEnchantments() {
		ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
		return enchantments != null ? enchantments : new ItemEnchantments();
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}
}
