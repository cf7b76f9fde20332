// Stand-in for Minecraft's Items (not the game): the items the mod names.
package net.minecraft.world.item;

/**
 * Each item here is only an id, with none of the stack size, durability or other properties the
 * game gives it.
 */
public class Items {
	public static final Item AIR = new Item("air");
	public static final Item DIAMOND = new Item("diamond");
	public static final Item POTATO = new Item("potato");
	public static final Item CARROT = new Item("carrot");
	public static final Item STICK = new Item("stick");
	public static final Item SLIME_BALL = new Item("slime_ball");
	public static final Item WOODEN_SHOVEL = new Item("wooden_shovel");
	public static final Item OAK_LOG = new Item("oak_log");
	public static final Item BUCKET = new Item("bucket");
	public static final Item WATER_BUCKET = new Item("water_bucket");
	public static final Item LAVA_BUCKET = new Item("lava_bucket");
	public static final Item PLAYER_HEAD = new Item("player_head");
	public static final Item IRON_SWORD = new Item("iron_sword");
	public static final Item DIAMOND_SWORD = new Item("diamond_sword");
	public static final Item BOW = new Item("bow");
	public static final Item LEATHER_LEGGINGS = new Item("leather_leggings");
	public static final Item IRON_LEGGINGS = new Item("iron_leggings");
	public static final Item DIAMOND_HELMET = new Item("diamond_helmet");
	public static final Item DIAMOND_CHESTPLATE = new Item("diamond_chestplate");
	public static final Item DIAMOND_LEGGINGS = new Item("diamond_leggings");
	public static final Item GOLDEN_CHESTPLATE = new Item("golden_chestplate");
	public static final Item GOLDEN_LEGGINGS = new Item("golden_leggings");
	public static final Item GOLDEN_BOOTS = new Item("golden_boots");
	public static final Item LEATHER_HORSE_ARMOR = new Item("leather_horse_armor");
	public static final Item IRON_HORSE_ARMOR = new Item("iron_horse_armor");
	public static final Item GOLDEN_HORSE_ARMOR = new Item("golden_horse_armor");
}
