// Stand-in for Minecraft's Enchantments (not the game): the keys the mod names, listed in KEYS for the server's registry.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;

public class Enchantments {
	public static final List<ResourceKey<Enchantment>> KEYS = new ArrayList<>();
	public static final ResourceKey<Enchantment> PROTECTION = key("protection");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
	public static final ResourceKey<Enchantment> KNOCKBACK = key("knockback");
	public static final ResourceKey<Enchantment> MENDING = key("mending");
	public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
	public static final ResourceKey<Enchantment> LOOTING = key("looting");

	private static ResourceKey<Enchantment> key(String name) {
		ResourceKey<Enchantment> key = ResourceKey.create("minecraft:" + name);
		KEYS.add(key);
		return key;
	}
}
