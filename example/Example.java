// The host's part, played by hand: loads the mod's main entrypoint from fabric.mod.json, starts a
// stand-in server, and for each colour named places that lucky block, breaks it and prints what came out.
import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.JsonParser;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LuckySkull;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Example {
	public static void main(String[] args) throws Exception {
		// Takes the first class listed under entrypoints.main in fabric.mod.json on the classpath.
		// If the file or any of those keys is absent, this throws before the mod loads.
		String main = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		// Fired only after onInitialize, because the invoker calls just the handlers registered so
		// far. The mod's handler stores this server, which enchanting items reads later.
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(new MinecraftServer());

		// Using the top face puts the lucky block on the up neighbour, (0, 65, 0).
		BlockPos ground = new BlockPos(0, 64, 0);
		for (String colour : args) {
			// The argument is lowercased before the lookup, so colours match in any case. An
			// unknown colour prints a note and the loop moves on.
			LuckySkull skull = Heads.byColor.get(colour.toLowerCase());
			if (skull == null) {
				System.out.println(colour + ": there is no lucky block of that colour");
				continue;
			}
			// A new level and player for each colour keep one colour's blocks, entities and
			// messages out of the next colour's report.
			ServerLevel level = new ServerLevel();
			ServerPlayer player = new ServerPlayer(level);
			player.setItemInHand(InteractionHand.MAIN_HAND, skull.stack());
			UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, ground));
			BlockPos pos = ground.relative(Direction.UP);
			BlockState state = level.getBlockState(pos);
			// Index 0 is the stand, because the level was empty before the placement added it.
			System.out.println(colour + ": placed " + state + " at " + pos + " with stand " + level.entities.get(0).getCustomName());

			// The block is removed before the break event, as the game does, so the blocks listed
			// afterwards are only those the drop placed.
			level.removeBlock(pos, false);
			PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
			for (Map.Entry<BlockPos, BlockState> block : level.blocks.entrySet()) {
				System.out.println("  block " + block.getValue() + " at " + block.getKey());
			}
			for (Entity entity : level.entities) {
				System.out.println("  " + describe(entity));
			}
			for (Component message : player.messages) {
				System.out.println("  message \"" + message + "\" in " + message.color());
			}
			// The mod's handler has already discarded the stand, so it never counts against
			// "nothing".
			if (level.blocks.isEmpty() && level.entities.isEmpty() && player.messages.isEmpty()) {
				System.out.println("  nothing");
			}
		}
	}

	/**
	 * Gives the type, the custom name in quotes if one is set, and the position to two decimals,
	 * e.g. "at (1.00, 65.00, 0.00)". Item entities add their stack, and living ones add each
	 * non-empty equipment slot.
	 */
	private static String describe(Entity entity) {
		String text = entity.getType() + (entity.getCustomName() == null ? "" : " \"" + entity.getCustomName() + "\"")
				+ String.format(" at (%.2f, %.2f, %.2f)", entity.getX(), entity.getY(), entity.getZ());
		if (entity instanceof ItemEntity item) {
			text += ": " + describe(item.getItem());
		}
		if (entity instanceof LivingEntity living) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				if (!living.getItemBySlot(slot).isEmpty()) text += ", " + slot + ": " + describe(living.getItemBySlot(slot));
			}
		}
		return text;
	}

	private static String describe(ItemStack stack) {
		String text = stack.getHoverName() + " x" + stack.getCount();
		// Each enchantment adds ", name level" after the hover name and count.
		for (Map.Entry<Holder<Enchantment>, Integer> enchantment : stack.getEnchantments().entrySet()) {
			text += ", " + enchantment.getKey().getRegisteredName() + " " + enchantment.getValue();
		}
		return text;
	}
}
