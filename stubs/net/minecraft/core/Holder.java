// Stand-in for Minecraft's Holder (not the game): a registry entry, its key and its value.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final ResourceKey<T> key;
	private final T value;

	Holder(ResourceKey<T> key, T value) {
		this.key = key;
		this.value = value;
	}

	public T value() { return value; }

	public String getRegisteredName() { return key.location(); }
}
