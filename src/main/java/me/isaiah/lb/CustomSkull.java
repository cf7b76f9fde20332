/*
 * Holds a head's id ints and texture string. getStack() builds the ItemStack once through stack(),
 * which subclasses may override, and then returns that cached result.
 */
package me.isaiah.lb;

import net.minecraft.world.item.ItemStack;

public class CustomSkull {
	public int[] id;
	public String texture;
	private ItemStack stack;
	
	public CustomSkull(int[] id, String texture) {
		this.id = id;
		this.texture = texture;
	}
	
	public ItemStack stack() {
		return Util.head(id, texture);
	}

	public ItemStack getStack() {
		if (null != stack) return stack;
		return stack = stack();
	}
}
