// Stand-in for Minecraft's SynchedEntityData (not the game): an entity's values by key, no syncing.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		return (T) values.get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		values.put(key, value);
	}
}
