// Stand-in for Minecraft's Blocks (not the game): the blocks the mod names.
package net.minecraft.world.level.block;

/**
 * Each block here has just one state, so the cake has none of the game's states for bites eaten.
 */
public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block IRON_BLOCK = new Block("iron_block");
	public static final Block GOLD_BLOCK = new Block("gold_block");
	public static final Block CAKE = new Block("cake");
	public static final Block END_STONE = new Block("end_stone");
	public static final Block DRAGON_EGG = new Block("dragon_egg");
	public static final Block YELLOW_STAINED_GLASS = new Block("yellow_stained_glass");
	public static final Block RED_STAINED_GLASS = new Block("red_stained_glass");
	public static final Block GREEN_STAINED_GLASS = new Block("green_stained_glass");
	public static final Block LIME_STAINED_GLASS = new Block("lime_stained_glass");
	public static final Block BLUE_STAINED_GLASS = new Block("blue_stained_glass");
	public static final Block BLACK_STAINED_GLASS = new Block("black_stained_glass");
	public static final Block CYAN_STAINED_GLASS = new Block("cyan_stained_glass");
	public static final Block WHITE_STAINED_GLASS = new Block("white_stained_glass");
	public static final Block PURPLE_STAINED_GLASS = new Block("purple_stained_glass");
	public static final Block BROWN_STAINED_GLASS = new Block("brown_stained_glass");
}
