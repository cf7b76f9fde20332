/*
 * A colored lucky block head: a CustomSkull tied to a glass block and a color name, which
 * registers itself in the Heads lookup maps when constructed. stack() and getTemplate() build its
 * item under the name "Lucky Block <color>". drop() rolls one of 25 outcomes and spawns items,
 * mobs, blocks or lightning one block east of the broken position. The spawned entities come from
 * the create_entity helpers.
 */
package me.isaiah.lb;

import java.util.Random;

import me.isaiah.lb.drops.BobZombie;
import me.isaiah.lb.drops.DecayedZombie;
import me.isaiah.lb.drops.DiamondSkeleton;
import me.isaiah.lb.drops.GoldenSkeleton;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LuckySkull extends CustomSkull {

	/**
	 * One generator shared by every skull's drop rolls.
	 */
	private static Random rand = new Random();

	public Block block;
	public String name;

	/**
	 * The true flag shows the text as an overlay above the hotbar instead of in chat.
	 */
	public void message(ServerPlayer plr, String msg, ChatFormatting color) {
	    plr.sendSystemMessage(Component.literal(msg).withStyle(color), true);
	}

	public static String get(Component text) {
	    return text.getString();
	}

	/**
	 * Keys are "Lucky Block " plus name in byName and the lowercased name in byColor; a later
	 * skull with the same name replaces the earlier entry in both maps.
	 */
	public LuckySkull(String name, Block block, int[] id, String texture) {
		super(id, texture);
		this.block = block;
		this.name = name;
		
		Heads.byName.put("Lucky Block "+name, this);
		Heads.byColor.put(name.toLowerCase(), this);
	}

	/**
	 * Converts the id ints to a UUID through Util and pairs it with the texture and a name such as
	 * "Lucky Block Yellow".
	 */
	public ItemStackTemplate getTemplate() {
		Component name = Component.nullToEmpty("Lucky Block "+this.name);
		return Util.getStackTemplate(Util.convert_to_uuid(id), texture, name);
	}

	/**
	 * Overrides the unnamed head so that getStack() caches the named version.
	 */
	@Override
	public ItemStack stack() {
		ItemStack stack = Heads.head(id, texture);
		Util.set_name(stack, Component.nullToEmpty("Lucky Block "+name));
		return stack;
	}

	public BlockState blockstate() {
		return block.defaultBlockState();
	}

	public Block block() {
		return this.block;
	}

	public static LuckySkull getById(String name) {
		return Heads.byName.get(name);
	}
	
	public static ItemEntity create_item(ServerLevel world, BlockPos pos) {
		return create_entity(EntityType.ITEM, world, pos);
	}
	
	/**
	 * Returns null when the level is not a ServerLevel, so any caller passing a plain Level must
	 * check the result.
	 */
	public static <T extends Entity> T create_entity(EntityType<T> type, Level world, BlockPos pos) {
		if (world instanceof ServerLevel w) {
			return type.create(w, null, pos, EntitySpawnReason.COMMAND, false, false);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Picked at compile time whenever the argument is statically a ServerLevel, as in drop(), so
	 * that path never reaches the null branch.
	 */
	public static <T extends Entity> T create_entity(EntityType<T> type, ServerLevel world, BlockPos pos) {
		return type.create(world, null, pos, EntitySpawnReason.COMMAND, false, false);
	}

	public void drop(ServerLevel world, ServerPlayer player, BlockPos pos) {
		// Outcomes land one block east (+x) of the broken block.
		pos = pos.offset(1, 0, 0);
		// Uniform over 0..24; each value below selects one outcome, so a single value has a 1 in
		// 25 chance.
		int roll = rand.nextInt(25);
		if (roll == 0) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY(), pos.getZ());
			item.setItem(new ItemStack(Items.DIAMOND));
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 1) {
			LightningBolt lightning = create_entity(EntityType.LIGHTNING_BOLT, world, pos);
			lightning.setPosRaw(pos.getX(), pos.getY(), pos.getZ());
			world.addFreshEntity(lightning);
			message(player, "Bad Luck", ChatFormatting.RED);
			return;
			
		} else if (((name.equalsIgnoreCase("red"))&& ((roll == 5) || (roll == 6) || (roll == 17)))) {
			PrimedTnt tnt = create_entity(EntityType.TNT, world, pos);
			tnt.setPosRaw(pos.getX(), pos.getY(), pos.getZ());
			world.addFreshEntity(tnt);
			message(player, "Oh no! Bad Luck", ChatFormatting.RED);
			return;
			
		} else if (roll == 2) {
			for (int i = 0; i < 5; i++) {
				Zombie zombie = create_entity(EntityType.ZOMBIE, world, pos);
				// Integer division i/2 gives 0,0,1,1,2, so the zombies stand at +1,+1,+2,+2,+3
				// above pos, each with x and z jitter in [0,1).
				zombie.setPosRaw(pos.getX() + Math.random(), 1 + pos.getY()+(i/2), pos.getZ() + Math.random());
				world.addFreshEntity(zombie);
			}
			message(player, "Bad Luck", ChatFormatting.RED);
			return;
			
		} else if (roll == 3) {
			for (int i = 0; i < 5; i++) {
				ItemEntity item = create_item(world, pos);
				item.setPosRaw(pos.getX() + Math.random(), 1 + pos.getY()+(i/2), pos.getZ() + Math.random());
				item.setItem(new ItemStack(Items.POTATO));
				world.addFreshEntity(item);
			}
			message(player, "Potatos!", ChatFormatting.YELLOW);
			return;
			
		} else if (roll == 4) {
			for (int i = 0; i < 5; i++) {
    			ItemEntity item = create_item(world, pos);
				item.setPosRaw(pos.getX() + Math.random(), 1 + pos.getY()+(i/2), pos.getZ() + Math.random());
				item.setItem(new ItemStack(Items.POTATO));
				world.addFreshEntity(item);
			}
			message(player, "Potatos!", ChatFormatting.YELLOW);
			return;
			
		} else if (roll == 5) {
			// No return is needed here because no code follows the if chain.
			world.setBlockAndUpdate(pos, Blocks.IRON_BLOCK.defaultBlockState());
			world.setBlockAndUpdate(pos.offset(0, 1, 0), Blocks.CAKE.defaultBlockState());
			
		} else if (roll == 6) {
			world.setBlockAndUpdate(pos, Blocks.GOLD_BLOCK.defaultBlockState());
			world.setBlockAndUpdate(pos.offset(0, 1, 0), Blocks.CAKE.defaultBlockState());
			return;
			
		} else if (roll == 7) {
			world.setBlockAndUpdate(pos, Blocks.END_STONE.defaultBlockState());
			world.setBlockAndUpdate(pos.offset(0, 1, 0), Blocks.DRAGON_EGG.defaultBlockState());
			return;
			
		} else if (roll == 8) {
			world.setBlockAndUpdate(pos, Blocks.END_STONE.defaultBlockState());
			world.setBlockAndUpdate(pos.offset(0, 1, 0), Blocks.DRAGON_EGG.defaultBlockState());
			return;
			
		} else if (roll == 9) {
			for (int i = 0; i < 5; i++) {
				ItemEntity item = create_item(world, pos);
				// x jitter spans [0,5), and i*2 stacks the carrots at +1,+3,+5,+7,+9 above pos.
				item.setPosRaw(pos.getX() + (Math.random()*5), 1 + pos.getY()+(i*2), pos.getZ() + Math.random());
				item.setItem(new ItemStack(Items.CARROT));
				world.addFreshEntity(item);
			}
			return;
			
		} else if (roll == 10) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.GOLDEN_CHESTPLATE);
			Util.addEnchant(stack, Enchantments.PROTECTION, 3);
			Util.addEnchant(stack, Enchantments.UNBREAKING, 1);
			Util.set_name(stack, Component.nullToEmpty("El Dorado's Armor"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 11) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.LEATHER_LEGGINGS);
			Util.addEnchant(stack, Enchantments.PROTECTION, 3);
			Util.set_name(stack, Component.nullToEmpty("Smart Pants"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 12) {
			// Deliberate empty outcome: nothing spawns.
			return;
			
		} else if (roll == 13) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.STICK);
			Util.addEnchant(stack, Enchantments.KNOCKBACK, 4);
			Util.set_name(stack, Component.nullToEmpty("The Stick"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 14) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.IRON_SWORD);
			Util.addEnchant(stack, Enchantments.MENDING, 1);
			Util.addEnchant(stack, Enchantments.SHARPNESS, 4);
			Util.addEnchant(stack, Enchantments.LOOTING, 3);
			Util.set_name(stack, Component.nullToEmpty("Lucky Sword"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 15) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.SLIME_BALL);
			Util.addEnchant(stack, Enchantments.KNOCKBACK, 10);
			Util.set_name(stack, Component.nullToEmpty("Enchanted Ball of Slime"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 16) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.WOODEN_SHOVEL);
			Util.addEnchant(stack, Enchantments.SHARPNESS, 5);
			Util.set_name(stack, Component.nullToEmpty("The Spoon"));
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 17) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY()+1.5, pos.getZ());
			ItemStack stack = new ItemStack(Items.DIAMOND_SWORD);
			Util.addEnchant(stack, Enchantments.SHARPNESS, 10);
			Util.set_name(stack, Component.nullToEmpty("Angel of Deaths Sword"));
			// Diamond swords have 1561 durability, so this damage value leaves the sword one point
			// from breaking.
			stack.setDamageValue(1560);
			item.setItem(stack);
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 18) {
			DecayedZombie.spawn(world, pos);
			return;
			
		} else if (roll == 19 && Math.random() >= 0.2) {
			if ((name.equalsIgnoreCase("blue") || name.equalsIgnoreCase("cyan"))&& (Math.random() > 0.5)) {
				DiamondSkeleton.spawn(world, pos);
				
			} else {
				GoldenSkeleton.spawn(world, pos);
			}
			return;
			
		} else if (roll == 20) {
			ItemEntity item = create_item(world, pos);
			item.setPosRaw(pos.getX(), pos.getY(), pos.getZ());
			// Index runs from 0 to size-1; ALL must already be filled by Heads.init().
			int index = (int) (Math.random()*Heads.ALL.size());
			item.setItem(Heads.ALL.get(index).stack());
			world.addFreshEntity(item);
			return;
			
		} else if (roll == 21) {
			spawn_item(world, pos, new ItemStack(Items.OAK_LOG, 8));
			return;
			
		} else if (roll == 24) {
			for (int i = 0; i < 2; i++) {
				spawn_item(world, pos.offset(i,1,-i), new ItemStack(Items.BUCKET));
				spawn_item(world, pos.offset(-i,1,i), new ItemStack(Items.WATER_BUCKET));
				spawn_item(world, pos.offset(i,1,-i), new ItemStack(Items.LAVA_BUCKET));
			}
			
		} else if (roll == 22) {
			spawn_item(world, pos.offset( 0,1, 0), new ItemStack(Items.LEATHER_HORSE_ARMOR));
			spawn_item(world, pos.offset(-1,1, 1), new ItemStack(Items.IRON_HORSE_ARMOR));
			spawn_item(world, pos.offset(1,1, -1), new ItemStack(Items.GOLDEN_HORSE_ARMOR));
			return;
			
		} else if (roll == 23) {
			// Spawns only half the time; the random double passed in is a fresh value independent
			// of that check.
			if (Math.random() > 0.5)
				BobZombie.spawn(world, pos, Math.random());
			return;
			
		} else {
			return;
		}
	}
	
	/**
	 * Places the item exactly at the block's integer corner coordinates, without the jitter some
	 * outcomes above add.
	 */
	public void spawn_item(ServerLevel world, BlockPos pos, ItemStack stack) {
		ItemEntity item = create_item(world, pos);
		item.setPosRaw(pos.getX(), pos.getY(), pos.getZ());
		item.setItem(stack);
		world.addFreshEntity(item);
	}
}
