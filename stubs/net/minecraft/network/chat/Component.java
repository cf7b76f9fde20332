// Stand-in for Minecraft's Component (not the game): plain text and one colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Component {
	private final String text;
	private ChatFormatting color;

	private Component(String text) {
		this.text = text;
	}

	public static Component nullToEmpty(String text) {
		return new Component(text == null ? "" : text);
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public Component withStyle(ChatFormatting color) {
		this.color = color;
		return this;
	}

	public ChatFormatting color() { return color; }

	public String getString() { return text; }

	/**
	 * Gives the bare text here, whereas Minecraft's components also print their contents type and
	 * style in toString.
	 */
	@Override
	public String toString() { return text; }
}
