// Stand-in for Minecraft's MinecraftServer (not the game): holds the registries, with a holder for each key of Enchantments.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class MinecraftServer {
	private final RegistryAccess registries;

	public MinecraftServer() {
		Registry<Enchantment> enchantments = new Registry<>();
		for (ResourceKey<Enchantment> key : Enchantments.KEYS) {
			enchantments.register(key);
		}
		registries = new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments));
	}

	public RegistryAccess registryAccess() { return registries; }
}
