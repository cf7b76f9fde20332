package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LuckySkull;
import me.isaiah.lb.LuckyBlockMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;

public class DiamondSkeleton {
	public static void spawn(Level world, BlockPos pos) {
		// A null result means creation failed, so nothing is spawned.
		Skeleton skeleton = LuckySkull.create_entity(EntityType.SKELETON, world, pos);
		if (null == skeleton) {
			return;
		}
		// Only z gets a random offset. For block (3,70,8), x stays 3.0 and z falls between 8.0 and
		// 9.0.
		skeleton.setPosRaw(pos.getX(), pos.getY(), pos.getZ() + Math.random());
		skeleton.setItemSlot(EquipmentSlot.HEAD, Heads.DIAM_SKELE_HEAD.stack());
		skeleton.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.DIAMOND_CHESTPLATE));
		skeleton.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.DIAMOND_LEGGINGS));
		skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
		// Armor pieces never drop
		skeleton.setDropChance(EquipmentSlot.CHEST, 0.0F);
		skeleton.setDropChance(EquipmentSlot.LEGS, 0.0F);
		skeleton.setCustomNameVisible(true);
		// This call is not wrapped in a try, so an exception here stops the spawn.
		skeleton.setCustomName(LuckyBlockMod.text("Diamond Skeleton"));
		world.addFreshEntity(skeleton);
	}
}
