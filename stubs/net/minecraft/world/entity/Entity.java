// Stand-in for Minecraft's Entity (not the game): type, level, position, name and synched data; no physics.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class Entity {
	protected final SynchedEntityData entityData = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private Component customName;
	private boolean customNameVisible;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public SynchedEntityData getEntityData() { return entityData; }

	public void setPosRaw(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public void setCustomName(Component name) { customName = name; }
	public Component getCustomName() { return customName; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

	/**
	 * Does nothing here, whereas Minecraft's Entity.tick runs the base tick of every entity.
	 */
	public void tick() {
	}

	public void discard() {
		level.entities.remove(this);
	}
}
