package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LB;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class DecayedZombie {
	public static void spawn(class_1937 world, class_2338 pos_0) {
		// Returns without spawning if the entity could not be created.
		class_1642 entity = LB.create_entity(class_1299.field_6051, world, pos_0);
		if (null == entity) {
			return;
		}
		// Random offsets in [0,1) place it anywhere inside the block on x and z.
		entity.method_23327(pos_0.method_10263() + Math.random(), pos_0.method_10264(), pos_0.method_10260() + Math.random());
		entity.method_5673(class_1304.field_6169, Heads.DECAYING_ZOMBIE_HEAD);
		entity.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8396));
		entity.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
		entity.method_5880(true);
		// Added to the world only after all equipment is set.
		world.method_8649(entity);
	}
}
