// Stand-in for Minecraft's Mob (not the game): keeps its equipment drop chances; no AI.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public float getEquipmentDropChance(EquipmentSlot slot) {
		return dropChances.getOrDefault(slot, 0.085F);
	}
}
