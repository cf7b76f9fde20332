/*
 * Builds a fixed set of heads as static constants: ten colored LuckySkull values, each tied to a
 * stained glass block, plus plain CustomSkull heads used by drops. Constructing each LuckySkull
 * registers it in byName and byColor, so both maps fill while the class initializes. init() later
 * copies the byName values into ALL and names the zombie egg's stack. Every texture string is the
 * shared START prefix followed by that head's own suffix.
 */
package me.isaiah.lb;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Static fields initialize top to bottom: byName and byColor must stay above the skull constants, whose
 * LuckySkull constructors insert into them, and START must precede every constant that uses it.
 */
public class Heads {
	// lucky skulls by display name
	static HashMap<String, LuckySkull> byName = new HashMap<>();

	// lucky skulls by lowercase color name
	public static HashMap<String, LuckySkull> byColor = new HashMap<>();

	/**
	 * Prefix shared by every texture below; each constant appends only its own suffix, so changing
	 * START changes every head at once.
	 */
	private static String START = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUv";
	
	// colorful lucky skulls
	public static LuckySkull YELLOW = new LuckySkull("Yellow", Blocks.YELLOW_STAINED_GLASS,
			new int[] { -940982597, -1981660917, -1797831442, 692841550 },
			START + "NGI5MmNiNDMzMzNhYTYyMWM3MGVlZjRlYmYyOTliYTQxMmI0NDZmZTEyZTM0MWNjYzU4MmYzMTkyMTg5In19fQ==");
	
	/**
	 * Registered as "Lucky Block Red" in byName and as "red" in byColor; LuckySkull.drop checks
	 * this color name to add its TNT outcomes.
	 */
	public static LuckySkull RED = new LuckySkull("Red", Blocks.RED_STAINED_GLASS,
			new int[] { -2078853511, -232436813, -1986631548, -1501835100 },
			START + "YzEyNjExNjU2M2U5MDRjZGU3ZjUyYWUwZmI1ZTA3NjZlNjBhYmY0NzU3OTU3ZGU5ZGQzYjA2ZWRmMWY4YmQ4ZSJ9fX0=");
	
	public static LuckySkull GREEN = new LuckySkull("Green", Blocks.GREEN_STAINED_GLASS,
			new int[] { 1316956978, 631392215, -1925594645, 1146629506 },
			START + "MTk5N2QzNTVlMjNmNGRhN2JlNjkxMzllZWMxNTg2MDljNzBiZGFiNGJiOTNlM2ZhODI2NzlkNTNiMmRiZGZkIn19fQ==");
	
	public static LuckySkull LIME = new LuckySkull("Lime", Blocks.LIME_STAINED_GLASS,
			new int[] { 1225423023, 826491828, -2003912230, 179620251 },
			START + "MTFhNWJkNmZjZDE3OTY4NTZiZDhhNGM2OTk4ODc5NGY4ZWM0NjY0ZTU1MDk4ZDhjZGU5YzdhNzg0MjNjNzFmIn19fQ==");
	
	/**
	 * Blue and cyan are the two colors for which LuckySkull.drop can spawn a diamond skeleton
	 * instead of a golden one.
	 */
	public static LuckySkull BLUE = new LuckySkull("Blue", Blocks.BLUE_STAINED_GLASS,
			new int[] { 1379736441, 693388003, -1687888951, 912855918 },
			START + "MzY2ZDZjMTllNGY1MDUxODgyODUxYTRhZWFkNzlmMGYxZjM4YWE2ODk3MTliNmIzMzAzMTdlYTJiOGIwZTUwMCJ9fX0=");
	
	public static LuckySkull BLACK = new LuckySkull("Black", Blocks.BLACK_STAINED_GLASS,
			new int[] { 2038550775, 745097733, -1268820310, -736954411 },
			START + "MzNmMmNkOWY4MWEyNzcyYmRjNDg2NDQ3MmU4MzMzNjIzMTA0ODVjOGE2YmMwYjc2YjgxNzAzMzkwYTliMDMyZSJ9fX0=");
	
	public static LuckySkull CYAN = new LuckySkull("Cyan", Blocks.CYAN_STAINED_GLASS,
			new int[] { -1304207463, -1974582606, -1961674938, 375511284 },
			START + "ZmMxYTliNjY2MTJlYTBmOWVhMzVjMzNjMjZhMTY4YjY1M2U1ODIwMDVlYTA5Y2NjMTc5N2Y1MzI5ZTJiZDJjIn19fQ==");
	
	public static LuckySkull WHITE = new LuckySkull("White", Blocks.WHITE_STAINED_GLASS,
			new int[] { 290723766, -666155030, -2004620844, 1525000514 },
			START + "YzhlMTZlN2ZmMTNkM2UzMGEzYTJiODM1YTg2ZmQwNWVjYmMwODkwOWY2MDU2ZGUxNjQ2ZmUyNWIzZGVmOTU4NCJ9fX0=");
	
	public static LuckySkull PURPLE = new LuckySkull("Purple", Blocks.PURPLE_STAINED_GLASS,
			new int[] { 1131740179, -1091416382, -1363783807, -1190834623 },
			START + "NmNmYjRlYmMzYmE0ZmVjMDRkODk3OGExNjYwYmI3Yzk4ZTk2MzQyZmYyYTIzOGFkYTlkZjJmNzRiZjAzMmI0MCJ9fX0=");
	
	public static LuckySkull BROWN = new LuckySkull("Brown", Blocks.BROWN_STAINED_GLASS,
			new int[] { 1916877376, -1241102717, -1664806708, 613427668 },
			START + "YzEzMzQxNDc1OWY5ZTUzMTUxNTYwMTcwMjNhOGIxYjMxY2ZiZjE3N2RjYWZiMDYwM2I4ZTlkOTQwMzZhMjNmMSJ9fX0=");

	/**
	 * Plain CustomSkull heads are never put in byName, so they never enter ALL.
	 */
	public static CustomSkull DECAYING_ZOMBIE_HEAD = new CustomSkull(
			new int[] { -551338789, 111169024, -1376967754, 2143735210 }, START
					+ "Y2UyZmJhZWYzMzFlOTA1ZDRiMmM1ZTY5MzVkZWY5NGM4ZTRjMzJlY2EwMzE3ZDE0M2E0NDExOTNhZThmODI0ZSJ9fX0=");

	public static CustomSkull GOLD_SKELE_HEAD = new CustomSkull(
			new int[] { 284071456, -74300550, -2007353005, -1504380048 }, START
					+ "MjFmNTA1MmM3NGI3OTA1YmZmYmVmYjVjMTBiODU2NzViODk4M2VkYzllMWYyYjEwMWZmOTA2ZWI1YWMxNDQyYiJ9fX0=");

	public static CustomSkull DIAM_SKELE_HEAD = new CustomSkull(
			new int[] { 324710271, -1747432238, -1401336223, -1541566441 }, START
					+ "NGMxMWU0OWE2NDk3ZTc3YjViNDFkN2JiMzRlNTY3MzU5YWEzMjIyNTY5Y2ViOGM1MGU2M2YxYTVhZjdiZjUyOCJ9fX0=");

	/**
	 * ZOM_EGG, SKL_EGG1 and SKL_EGG2 use identical id ints and texture, so their stacks differ
	 * only in what is done to them later; init names only ZOM_EGG's stack.
	 */
	public static CustomSkull ZOM_EGG = new CustomSkull(
			new int[] { 1976618890, -808302411, -1136373453,  1202005755}, START
					+ "NzdmODQ0YmZlYTI1NDI5ZDQ1ZTFmY2Y5NmVmNjY1NGRmYWFhNmZjOTAyZGMxYjZiNjhjMGFiYzEzNDM0NDcifX19"
					);

	public static CustomSkull SKL_EGG1 = new CustomSkull(
			new int[] { 1976618890, -808302411, -1136373453,  1202005755}, START
					+ "NzdmODQ0YmZlYTI1NDI5ZDQ1ZTFmY2Y5NmVmNjY1NGRmYWFhNmZjOTAyZGMxYjZiNjhjMGFiYzEzNDM0NDcifX19"
					);

	public static CustomSkull SKL_EGG2 = new CustomSkull(
			new int[] { 1976618890, -808302411, -1136373453,  1202005755}, START
					+ "NzdmODQ0YmZlYTI1NDI5ZDQ1ZTFmY2Y5NmVmNjY1NGRmYWFhNmZjOTAyZGMxYjZiNjhjMGFiYzEzNDM0NDcifX19"
					);

	/**
	 * Filled only by init() and empty until then. LuckySkull.drop picks a random entry from it,
	 * which needs at least one element. HashMap iteration order leaves the list order unspecified.
	 */
	public static ArrayList<LuckySkull> ALL = new ArrayList<>();
	
	/**
	 * getStack() builds and caches ZOM_EGG's stack on its first call, so the name lands on the
	 * instance that later getStack() calls return. A second call to init would append every skull
	 * to ALL again.
	 */
	public static void init() {
	    Util.set_name(ZOM_EGG.getStack(), Component.nullToEmpty("Decaying Zombie Spawn Egg"));
	    
		for (LuckySkull l : byName.values()) {
			ALL.add(l);
		}
	}

	/**
	 * Pass-through to Util.head; LuckySkull.stack() builds its item through here.
	 */
	public static ItemStack head(int[] id, String texture) {
		return Util.head(id, texture);
	}
}
