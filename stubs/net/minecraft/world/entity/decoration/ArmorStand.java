// Stand-in for Minecraft's ArmorStand (not the game): its client flags byte.
package net.minecraft.world.entity.decoration;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	/**
	 * A fixed index here, where the game assigns one through its synced-data registration.
	 */
	public static final EntityDataAccessor<Byte> DATA_CLIENT_FLAGS = new EntityDataAccessor<>(15);
	public static final int CLIENT_FLAG_MARKER = 16;

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
		entityData.set(DATA_CLIENT_FLAGS, (byte) 0);
	}

	public ArmorStand(Level level, double x, double y, double z) {
		this(EntityType.ARMOR_STAND, level);
		setPosRaw(x, y, z);
	}

	public boolean isMarker() {
		return (entityData.get(DATA_CLIENT_FLAGS) & CLIENT_FLAG_MARKER) != 0;
	}
}
