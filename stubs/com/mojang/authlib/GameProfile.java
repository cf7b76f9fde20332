// Stand-in for Mojang's authlib GameProfile (not served by Maven Central): an id, a name and properties.
package com.mojang.authlib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public record GameProfile(UUID id, String name, Map<String, Property> properties) {
	public GameProfile(UUID id, String name) {
		this(id, name, new HashMap<>());
	}
}
