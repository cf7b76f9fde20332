package me.isaiah.lb.drops;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LuckySkull;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;

public class DecayedZombie {
	public static void spawn(Level world, BlockPos pos) {
		// Returns without spawning if the entity could not be created.
		Zombie entity = LuckySkull.create_entity(EntityType.ZOMBIE, world, pos);
		if (null == entity) {
			return;
		}
		// Random offsets in [0,1) place it anywhere inside the block on x and z.
		entity.setPosRaw(pos.getX() + Math.random(), pos.getY(), pos.getZ() + Math.random());
		entity.setItemSlot(EquipmentSlot.HEAD, Heads.DECAYING_ZOMBIE_HEAD.stack());
		entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
		entity.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		entity.setCustomNameVisible(true);
		// Added to the world only after all equipment is set.
		world.addFreshEntity(entity);
	}
}
