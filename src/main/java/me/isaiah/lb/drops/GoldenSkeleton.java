package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LuckySkull;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;

public class GoldenSkeleton {
	public static void spawn(Level world, BlockPos pos) {
		// A null result means creation failed, so nothing is spawned.
		Skeleton skeleton = LuckySkull.create_entity(EntityType.SKELETON, world, pos);
		if (null == skeleton) {
			return;
		}
		// Only z is offset, by [0,1); x stays on the block edge.
		skeleton.setPosRaw(pos.getX(), pos.getY(), pos.getZ() + Math.random());
		skeleton.setItemSlot(EquipmentSlot.HEAD, Heads.GOLD_SKELE_HEAD.stack());
		skeleton.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.GOLDEN_CHESTPLATE));
		skeleton.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.GOLDEN_LEGGINGS));
		skeleton.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.GOLDEN_BOOTS));
		skeleton.setCustomNameVisible(true);
		// No name or drop chances are set, so those keep their defaults.
		world.addFreshEntity(skeleton);
	}
}
