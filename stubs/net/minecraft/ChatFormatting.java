// Stand-in for Minecraft's ChatFormatting (not the game): the colours the mod names.
package net.minecraft;

public enum ChatFormatting {
	RED, YELLOW
}
