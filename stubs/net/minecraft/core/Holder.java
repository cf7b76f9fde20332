// Stand-in for Minecraft's Holder (not the game): a registry entry, known by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final ResourceKey<T> key;

	Holder(ResourceKey<T> key) {
		this.key = key;
	}

	public String getRegisteredName() { return key.location(); }
}
