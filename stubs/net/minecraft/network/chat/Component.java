// Stand-in for Minecraft's Component (not the game): plain text, no styling.
package net.minecraft.network.chat;

public final class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component nullToEmpty(String text) {
		return new Component(text == null ? "" : text);
	}

	public String getString() { return text; }

	@Override
	public String toString() { return text; }
}
