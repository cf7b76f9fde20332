/*
 * Base for a drop action that acts on a world, player, position and lucky skull.
 */
package me.isaiah.lb;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public abstract class Drop {
    public abstract void drop(ServerLevel world, ServerPlayer player, BlockPos pos, LuckySkull luckySkull);
}
