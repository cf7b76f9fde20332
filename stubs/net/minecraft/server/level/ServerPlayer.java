// Stand-in for Minecraft's ServerPlayer (not the game): keeps the messages it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level) {
		super(EntityType.PLAYER, level);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		messages.add(message);
	}
}
