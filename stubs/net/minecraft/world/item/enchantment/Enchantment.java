// Stand-in for Minecraft's Enchantment (not the game): a registry value with no effect.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
