/*
 * Runs the mod the way the host would: it reads the entrypoint from fabric.mod.json once,
 * initialises it and fires server start. It then drives the use and break events by hand and
 * checks the results. The checks cover the skull tables, the placed block and stand, the spread of
 * drop outcomes over repeated breaks, the equipment of the custom mobs, and the marker flag bit.
 * The stored server and the registered handlers last across all tests, so each test builds its own
 * level and player to keep block and entity lists apart.
 */
package me.isaiah.lb;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import me.isaiah.lb.drops.BobZombie;
import me.isaiah.lb.drops.DecayedZombie;
import me.isaiah.lb.drops.DiamondSkeleton;
import me.isaiah.lb.drops.GoldenSkeleton;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
class LuckyBlocksTest {
	/**
	 * PLACED is GROUND's up neighbour, where using GROUND's top face puts the lucky block.
	 */
	static final BlockPos GROUND = new BlockPos(0, 64, 0), PLACED = new BlockPos(0, 65, 0);
	static MinecraftServer server;

	/** The host's part, once for the run: the mod named in fabric.mod.json, then a started server. */
	@BeforeAll
	static void load() throws Exception {
		// If fabric.mod.json or its main entrypoint is missing, this throws and every test in the
		// class fails.
		String main = JsonParser.parseReader(new InputStreamReader(LuckyBlocksTest.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		server = new MinecraftServer();
		// Fired after onInitialize so that the mod's registered handler stores this exact server,
		// which the first test checks by identity.
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
	}

	/**
	 * Puts the stack in the main hand and fires the use event for a hit on face of clicked. It
	 * returns the first result other than PASS, or PASS if every handler passes.
	 */
	static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos clicked, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return UseBlockCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, new BlockHitResult(face, clicked));
	}

	/**
	 * Removes the block first, then fires the after-break event with null state and block entity.
	 * The mod's handler only needs the position to find stands.
	 */
	static void breakBlock(ServerPlayer player, BlockPos pos) {
		player.level().removeBlock(pos, false);
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(player.level(), player, pos, null, null);
	}

	/**
	 * Throws if the stack has no PROFILE component.
	 */
	static UUID profileId(ItemStack stack) {
		return stack.get(DataComponents.PROFILE).gameProfile().id();
	}

	@Test
	void startSetsServerFillsAllAndNamesEgg() {
		assertSame(server, LuckyBlockModBase.server);
		// Comparing as sets means byName may hold ALL's skulls under several names, but it must
		// cover all ten and no others.
		assertEquals(10, Heads.ALL.size());
		assertEquals(new HashSet<>(Heads.byName.values()), new HashSet<>(Heads.ALL));
		assertEquals("Decaying Zombie Spawn Egg", Heads.ZOM_EGG.getStack().getHoverName().getString());
	}

	@Test
	void luckyBlockItemIsNamedHeadWithProfile() {
		ItemStack red = Heads.RED.getStack();
		// getStack hands back the same instance on each call, while the template builds a new
		// stack. Both must carry the same item, name, profile id and texture.
		assertSame(red, Heads.RED.getStack());
		for (ItemStack stack : List.of(red, Heads.RED.getTemplate().create())) {
			assertEquals(Items.PLAYER_HEAD, stack.getItem());
			assertEquals("Lucky Block Red", stack.getHoverName().getString());
			assertEquals(UUID.fromString("84173679-f225-4bb3-8996-6884a67bd0a4"), profileId(stack));
			assertEquals(Heads.RED.texture, stack.get(DataComponents.PROFILE).gameProfile().properties().get("textures").value());
		}
	}

	@Test
	void usingLuckySkullPlacesGlassAndStandAndOtherItemsPass() {
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		ItemStack stack = Heads.RED.stack();
		// Using the EAST face puts the block at (1, 64, 0), which shows that placement follows the
		// clicked face.
		assertEquals(InteractionResult.SUCCESS, use(player, stack, GROUND, Direction.EAST));
		BlockPos pos = GROUND.relative(Direction.EAST);
		assertSame(Blocks.RED_STAINED_GLASS.defaultBlockState(), player.level().getBlockState(pos));
		List<ASEntity> stands = player.level().getEntitiesOfClass(ASEntity.class, new AABB(pos));
		assertEquals(1, stands.size());
		assertEquals("luckyblock=Lucky Block Red", stands.get(0).getCustomName().getString());
		assertEquals("Lucky Block Red", stands.get(0).getItemBySlot(EquipmentSlot.HEAD).getHoverName().getString());
		// The stack held a single item, so the one taken by placement leaves zero.
		assertEquals(0, stack.getCount());

		ItemStack plain = new ItemStack(Items.STICK);
		Util.set_name(plain, Component.nullToEmpty("Lucky Stick"));
		// "Lucky Stick" is no skull name, so the use passes. The counts stay at the one block and
		// one stand from the first use, and the stick is not consumed.
		assertEquals(InteractionResult.PASS, use(player, plain, GROUND, Direction.UP));
		assertEquals(1, player.level().blocks.size());
		assertEquals(1, player.level().entities.size());
		assertEquals(1, plain.getCount());
	}

	@Test
	void breakingRemovesStandAndDropsEveryOutcome() {
		Registry<Enchantment> enchantments = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		// Each label is added to seen when a break shows that outcome. A label outside this set,
		// such as "tnt Blue" or an unlisted mob name, makes the final equality fail.
		Set<String> expected = Set.of("diamond", "lightning", "lucky sword", "cake", "buckets", "lucky skull", "tnt Red",
				"Bob", "decayed zombie", "Diamond Skeleton", "golden skeleton");
		Set<String> seen = new HashSet<>();
		// Runs up to 1000 rounds of both colours and stops once every label is seen, since a
		// single break need not show every outcome.
		for (int i = 0; i < 1000 && !seen.equals(expected); i++) {
			for (LuckySkull skull : List.of(Heads.RED, Heads.BLUE)) {
				ServerPlayer player = new ServerPlayer(new ServerLevel());
				use(player, skull.stack(), GROUND, Direction.UP);
				breakBlock(player, PLACED);
				assertTrue(player.level().getEntitiesOfClass(ASEntity.class, new AABB(PLACED)).isEmpty());
				// The drop outcomes are looked for one block east of the broken block, at (1, 65,
				// 0).
				BlockPos drop = PLACED.offset(1, 0, 0);
				// Counts a cake only when it sits on an iron or gold block at the drop position.
				if (player.level().getBlockState(drop.offset(0, 1, 0)) == Blocks.CAKE.defaultBlockState()
						&& Set.of(Blocks.IRON_BLOCK, Blocks.GOLD_BLOCK).contains(player.level().getBlockState(drop).getBlock())) seen.add("cake");
				Set<Object> items = new HashSet<>();
				for (Entity entity : player.level().entities) {
					if (entity instanceof ItemEntity item) {
						ItemStack stack = item.getItem();
						items.add(stack.getItem());
						// The diamond must lie exactly at (1, 65, 0), with no offset.
						if (stack.getItem() == Items.DIAMOND && entity.getX() == 1 && entity.getY() == 65 && entity.getZ() == 0) seen.add("diamond");
						ItemEnchantments levels = stack.getEnchantments();
						// Counts only a sword named "Lucky Sword" with Sharpness 4, Mending 1 and
						// Looting 3.
						if (stack.getHoverName().getString().equals("Lucky Sword") && levels.getLevel(enchantments.getOrThrow(Enchantments.SHARPNESS)) == 4
								&& levels.getLevel(enchantments.getOrThrow(Enchantments.MENDING)) == 1
								&& levels.getLevel(enchantments.getOrThrow(Enchantments.LOOTING)) == 3) seen.add("lucky sword");
						// Counts any item whose hover name is the id of one of the ten skulls.
						if (Heads.ALL.contains(LuckySkull.getById(stack.getHoverName().getString()))) seen.add("lucky skull");
					}
					// Lightning counts only if the player's first message is "Bad Luck" in red.
					// This reads messages.get(0), so a bolt with no message throws.
					if (entity instanceof LightningBolt && player.messages.get(0).getString().equals("Bad Luck")
							&& player.messages.get(0).color() == ChatFormatting.RED) seen.add("lightning");
					// The skull's name is part of the label, so TNT is expected only from RED.
					if (entity instanceof PrimedTnt) seen.add("tnt " + skull.name);
					// Any named mob adds its name, which covers "Bob" and "Diamond Skeleton".
					if (entity instanceof Mob mob && mob.getCustomName() != null) seen.add(mob.getCustomName().getString());
					// The decayed zombie is told apart by a head whose profile equals
					// DECAYING_ZOMBIE_HEAD's.
					if (entity instanceof Zombie zombie && Heads.DECAYING_ZOMBIE_HEAD.stack().get(DataComponents.PROFILE).equals(zombie.getItemBySlot(EquipmentSlot.HEAD).get(DataComponents.PROFILE))) seen.add("decayed zombie");
					if (entity instanceof Skeleton skeleton && skeleton.getItemBySlot(EquipmentSlot.CHEST).getItem() == Items.GOLDEN_CHESTPLATE) seen.add("golden skeleton");
				}
				// All three buckets must come from the same break.
				if (items.containsAll(Set.of(Items.BUCKET, Items.WATER_BUCKET, Items.LAVA_BUCKET))) seen.add("buckets");
			}
		}
		assertEquals(expected, seen);

		// A lucky-coloured glass block without a stand: breaking it finds no stand, so it leaves
		// no block, entity or message.
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		player.level().setBlockAndUpdate(PLACED, Blocks.RED_STAINED_GLASS.defaultBlockState());
		breakBlock(player, PLACED);
		assertTrue(player.level().blocks.isEmpty());
		assertTrue(player.level().entities.isEmpty());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void customMobsAreEquippedAndNamed() {
		ServerLevel level = new ServerLevel();
		// The third argument decides the sword: the checks below expect iron for 0.6 and diamond
		// for 0.61.
		BobZombie.spawn(level, GROUND, 0.6);
		BobZombie.spawn(level, GROUND, 0.61);
		DiamondSkeleton.spawn(level, GROUND);
		GoldenSkeleton.spawn(level, GROUND);
		DecayedZombie.spawn(level, GROUND);
		// The indexes assume that each spawn call adds exactly one entity, in call order.
		Mob bobIron = (Mob) level.entities.get(0), bobDiamond = (Mob) level.entities.get(1), diamond = (Mob) level.entities.get(2),
				golden = (Mob) level.entities.get(3), decayed = (Mob) level.entities.get(4);
		assertEquals(Items.IRON_SWORD, bobIron.getItemBySlot(EquipmentSlot.MAINHAND).getItem());
		assertEquals(Items.DIAMOND_SWORD, bobDiamond.getItemBySlot(EquipmentSlot.MAINHAND).getItem());
		assertEquals("Bob", bobDiamond.getCustomName().getString());
		// The Diamond Skeleton's chest and legs must never drop.
		assertEquals(0F, diamond.getEquipmentDropChance(EquipmentSlot.CHEST));
		assertEquals(0F, diamond.getEquipmentDropChance(EquipmentSlot.LEGS));
		assertEquals("Diamond Skeleton", diamond.getCustomName().getString());
		assertEquals(Items.GOLDEN_CHESTPLATE, golden.getItemBySlot(EquipmentSlot.CHEST).getItem());
		assertEquals(Items.GOLDEN_LEGGINGS, golden.getItemBySlot(EquipmentSlot.LEGS).getItem());
		assertEquals(Items.GOLDEN_BOOTS, golden.getItemBySlot(EquipmentSlot.FEET).getItem());
		assertEquals(Util.convert_to_uuid(Heads.DECAYING_ZOMBIE_HEAD.id), profileId(decayed.getItemBySlot(EquipmentSlot.HEAD)));
	}

	@Test
	void markerTogglesOnlyBit16() {
		ASEntity stand = new ASEntity(new ServerLevel(), 0, 0, 0, "Lucky Block Red");
		// 5 has bits 1 and 4 set. marker(true) adds bit 16 to give 21, and marker(false) clears
		// only that bit, back to 5.
		stand.getEntityData().set(ArmorStand.DATA_CLIENT_FLAGS, (byte) 5);
		stand.marker(true);
		assertEquals((byte) 21, stand.getEntityData().get(ArmorStand.DATA_CLIENT_FLAGS));
		stand.marker(false);
		assertEquals((byte) 5, stand.getEntityData().get(ArmorStand.DATA_CLIENT_FLAGS));
	}
}
