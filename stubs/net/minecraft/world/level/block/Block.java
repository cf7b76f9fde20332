// Stand-in for Minecraft's Block (not the game): an id and its one block state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String id;
	private final BlockState defaultState = new BlockState(this);

	Block(String id) {
		this.id = id;
	}

	public BlockState defaultBlockState() { return defaultState; }

	@Override
	public String toString() { return id; }
}
