// Stand-in for Minecraft's ItemStackTemplate (not the game): a stack to make copies from.
package net.minecraft.world.item;

public final class ItemStackTemplate {
	private final ItemStack stack;

	private ItemStackTemplate(ItemStack stack) {
		this.stack = stack;
	}

	public static ItemStackTemplate fromNonEmptyStack(ItemStack stack) {
		return new ItemStackTemplate(stack.copy());
	}

	public ItemStack create() {
		return stack.copy();
	}
}
