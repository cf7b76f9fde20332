/*
 * An armor stand that carries the custom name "luckyblock=" plus the given id. Ticking and entity
 * pushing are disabled, so it stays inert in the world. marker() switches the marker bit in the
 * synced client flags byte.
 */
package me.isaiah.lb;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;

public class ASEntity extends ArmorStand {
	
	public ASEntity(Level world, double x, double y, double z, String id) {
		super(world, x, y, z);
		setCustomName(Component.nullToEmpty("luckyblock="+id));
	}
	
	@Override
	public boolean isMarker() {
		return false;
	}
	
	public boolean collides() {
		return false;
	}
	
	@Override
	public void tick() {
		
	}
	
	@Override
	protected void pushEntities() {
		
	}
	
	public void marker(boolean marker) {
		byte flags = this.entityData.get(DATA_CLIENT_FLAGS);
		flags = this.setBitField(flags, CLIENT_FLAG_MARKER, marker);
		this.entityData.set(DATA_CLIENT_FLAGS, flags);
	}
	
	/**
	 * Sets or clears the mask bits. For example, value 0b0001 with mask 0b1000 gives 0b1001 when
	 * set is true, and stays 0b0001 when set is false.
	 */
	private byte setBitField(byte value, int bitField, boolean set) {
		if (set) {
			value = (byte)(value | bitField);
		} else {
			value = (byte)(value & ~bitField);
		}
		return value;
	}
}
