// Stand-in for Minecraft's Registry (not the game): holders by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();

	/**
	 * Holds no value, unlike Minecraft's Registry.register, which takes one.
	 */
	public Holder<T> register(ResourceKey<T> key) {
		Holder<T> holder = new Holder<>(key);
		holders.put(key, holder);
		return holder;
	}

	public Holder<T> getOrThrow(ResourceKey<T> key) {
		Holder<T> holder = holders.get(key);
		if (holder == null) throw new IllegalStateException("Missing key in registry: " + key.location());
		return holder;
	}
}
