/*
 * Hooks the lucky-block behaviour into two player events after Heads.init fills the skull tables.
 * It also keeps the started server in the inherited server field, which the enchantment lookups
 * read. A use event with a known skull item on a server level sets the block on the clicked face,
 * adds a stand that wears the skull, and takes one item from the stack. A break event finds the
 * stands inside the broken block's box, discards them and runs each one's skull drop.
 */
package me.isaiah.lb;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/**
 * The mod's main entrypoint: a lucky skull used on a block becomes its glass block with an
 * ASEntity in it, and breaking that block runs the skull's drop.
 */
public class LuckyBlockMod extends LuckyBlockModBase implements ModInitializer {

	@Override
	public void onInitialize() {
		Heads.init();
		// Registered before any server start fires, because the event only reaches handlers that
		// are already registered.
		ServerLifecycleEvents.SERVER_STARTED.register(s -> server = s);

		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			ItemStack stack = player.getItemInHand(hand);
			// An item whose hover name maps to no skull gives a null skull and returns PASS, so
			// other handlers still get the event.
			String name = LuckySkull.get(stack.getHoverName());
			LuckySkull skull = LuckySkull.getById(name);
			if (null == skull || !(world instanceof ServerLevel)) {
				return InteractionResult.PASS;
			}
			// The neighbour on the clicked face, e.g. clicking (0, 64, 0) on UP places at (0, 65,
			// 0).
			BlockPos pos = hitResult.getBlockPos().relative(hitResult.getDirection());
			world.setBlockAndUpdate(pos, skull.blockstate());
			ASEntity stand = new ASEntity(world, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, name);
			stand.setItemSlot(EquipmentSlot.HEAD, skull.stack());
			world.addFreshEntity(stand);
			stack.shrink(1);
			return InteractionResult.SUCCESS;
		});

		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			for (ASEntity stand : world.getEntitiesOfClass(ASEntity.class, new AABB(pos))) {
				stand.discard();
				// The stand's name carries a prefix, e.g. "luckyblock=Lucky Block Red", so cutting
				// it off gives the skull id "Lucky Block Red".
				LuckySkull skull = LuckySkull.getById(stand.getCustomName().getString().substring("luckyblock=".length()));
				skull.drop((ServerLevel) world, (ServerPlayer) player, pos);
			}
		});
	}

	public static Component text(String text) {
		return Component.nullToEmpty(text);
	}
}
