// Stand-in for Minecraft's Item (not the game): an item's id.
package net.minecraft.world.item;

public class Item {
	private final String id;

	Item(String id) {
		this.id = id;
	}

	@Override
	public String toString() { return id; }
}
