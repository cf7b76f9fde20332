// Stand-in for Minecraft's BlockEntity (not the game): none of the mod's blocks has one.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
