// Stand-in for Minecraft's ResourceKey (not the game): a typed name.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
	public static <T> ResourceKey<T> create(String location) {
		return new ResourceKey<>(location);
	}
}
