// Stand-in for Minecraft's EntitySpawnReason (not the game).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	COMMAND
}
