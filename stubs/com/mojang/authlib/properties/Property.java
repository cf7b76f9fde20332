// Stand-in for Mojang's authlib Property (not served by Maven Central): a named value.
package com.mojang.authlib.properties;

public record Property(String name, String value) {
}
