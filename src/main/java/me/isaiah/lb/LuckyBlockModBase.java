/*
 * Static holder for a MinecraftServer reference that any class can read or set.
 */
package me.isaiah.lb;

import net.minecraft.server.MinecraftServer;

public class LuckyBlockModBase {
	public static MinecraftServer server;
}
