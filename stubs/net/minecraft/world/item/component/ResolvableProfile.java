// Stand-in for Minecraft's ResolvableProfile (not the game): a head's profile.
package net.minecraft.world.item.component;

import com.mojang.authlib.GameProfile;

public record ResolvableProfile(GameProfile gameProfile) {
}
