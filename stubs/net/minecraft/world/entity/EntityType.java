// Stand-in for Minecraft's EntityType (not the game): a name and a factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
	public static final EntityType<ArmorStand> ARMOR_STAND = new EntityType<>("armor_stand", ArmorStand::new);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", ItemEntity::new);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("lightning_bolt", LightningBolt::new);
	public static final EntityType<PrimedTnt> TNT = new EntityType<>("tnt", PrimedTnt::new);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new);
	public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton", Skeleton::new);
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null);

	private final String id;
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = id;
		this.factory = factory;
	}

	/**
	 * The spawn reason and both Y-offset flags are ignored here, and no rotation is set; the game
	 * uses those flags to lift the new entity off the block below and gives it a random yaw.
	 */
	public T create(ServerLevel level, Consumer<T> consumer, BlockPos pos, EntitySpawnReason reason, boolean offsetY, boolean moreOffsetY) {
		T entity = factory.apply(this, level);
		entity.setPosRaw(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (consumer != null) consumer.accept(entity);
		return entity;
	}

	@Override
	public String toString() { return id; }
}
