// Stand-in for Minecraft's DataComponentType (not the game): a typed key of an item stack's components.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
