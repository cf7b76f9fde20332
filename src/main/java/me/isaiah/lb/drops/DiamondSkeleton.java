package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LB;
import me.isaiah.lb.LuckyBlockMod;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class DiamondSkeleton {
	public static void spawn(class_1937 world_0, class_2338 pos_0) {
		// A null result means creation failed, so nothing is spawned.
		class_1613 skeleton = LB.create_entity(class_1299.field_6137, world_0, pos_0);
		if (null == skeleton) {
			return;
		}
		// Only z gets a random offset. For block (3,70,8), x stays 3.0 and z falls between 8.0 and
		// 9.0.
		skeleton.method_23327(pos_0.method_10263(), pos_0.method_10264(), pos_0.method_10260() + Math.random());
		skeleton.method_5673(class_1304.field_6169, Heads.DIAM_SKELE_HEAD);
		skeleton.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8058));
		skeleton.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8348));
		skeleton.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
		// Armor pieces never drop
		skeleton.method_5946(class_1304.field_6174, 0.0F);
		skeleton.method_5946(class_1304.field_6172, 0.0F);
		skeleton.method_5880(true);
		// This call is not wrapped in a try, so an exception here stops the spawn.
		skeleton.method_5665(LuckyBlockMod.text("Diamond Skeleton"));
		world_0.method_8649(skeleton);
	}
}
