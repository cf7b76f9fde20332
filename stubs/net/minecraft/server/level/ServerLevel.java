// Stand-in for Minecraft's ServerLevel (not the game): a level on the server side.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
