// Stand-in for Fabric API's PlayerBlockBreakEvents (not served by Maven Central).
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PlayerBlockBreakEvents {
	public static final Event<After> AFTER = EventFactory.createArrayBacked(After.class, handlers -> (world, player, pos, state, blockEntity) -> {
		for (After handler : handlers) handler.afterBlockBreak(world, player, pos, state, blockEntity);
	});

	@FunctionalInterface
	public interface After {
		void afterBlockBreak(Level world, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity);
	}
}
