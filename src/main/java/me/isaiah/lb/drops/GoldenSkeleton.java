package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LB;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class GoldenSkeleton {
	public static void spawn(class_1937 world_0, class_2338 pos_0) {
		// A null result means creation failed, so nothing is spawned.
		class_1613 skeleton = LB.create_entity(class_1299.field_6137, world_0, pos_0);
		if (null == skeleton) {
			return;
		}
		// Only z is offset, by [0,1); x stays on the block edge.
		skeleton.method_23327(pos_0.method_10263(), pos_0.method_10264(), pos_0.method_10260() + Math.random());
		skeleton.method_5673(class_1304.field_6169, Heads.GOLD_SKELE_HEAD);
		skeleton.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8678));
		skeleton.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8416));
		skeleton.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8753));
		skeleton.method_5880(true);
		// No name or drop chances are set, so those keep their defaults.
		world_0.method_8649(skeleton);
	}
}
