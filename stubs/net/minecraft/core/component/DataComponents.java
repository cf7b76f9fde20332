// Stand-in for Minecraft's DataComponents (not the game): the item stack components the mod uses.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
	public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>();
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
}
