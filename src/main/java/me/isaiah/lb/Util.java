package me.isaiah.lb;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Item helpers for this version: skull heads, names and enchantments.
 */
public class Util {

	/**
	 * A player head whose profile id is convert_to_uuid(id) and whose "textures" property is texture.
	 */
	public static ItemStack head(int[] id, String texture) {
		return head(convert_to_uuid(id), texture);
	}

	private static ItemStack head(UUID uuid, String texture) {
		GameProfile profile = new GameProfile(uuid, "");
		profile.properties().put("textures", new Property("textures", texture));
		ItemStack stack = new ItemStack(Items.PLAYER_HEAD);
		stack.set(DataComponents.PROFILE, new ResolvableProfile(profile));
		return stack;
	}

	public static void set_name(ItemStack stack, Component name) {
		stack.set(DataComponents.CUSTOM_NAME, name);
	}

	/**
	 * Needs LuckyBlockMod.server set: the key is looked up in the server's enchantment registry.
	 */
	public static void addEnchant(ItemStack stack, ResourceKey<Enchantment> key, int level) {
		Holder<Enchantment> enchantment = LuckyBlockMod.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
		stack.enchant(enchantment, level);
	}

	/**
	 * The four ints, most significant first, as one UUID.
	 */
	public static UUID convert_to_uuid(int[] id) {
		return new UUID((long) id[0] << 32 | id[1] & 0xFFFFFFFFL, (long) id[2] << 32 | id[3] & 0xFFFFFFFFL);
	}

	public static ItemStackTemplate getStackTemplate(UUID uuid, String texture, Component name) {
		ItemStack stack = head(uuid, texture);
		set_name(stack, name);
		return ItemStackTemplate.fromNonEmptyStack(stack);
	}
}
