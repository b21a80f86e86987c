// Minecraft server stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.block.Block;

/** Holds a Bukkit stack; h() is the item. */
public record ItemStack(org.bukkit.inventory.ItemStack stack) {
	/**
	 * Every material yields an ItemBlock here, even DIAMOND.
	 */
	public ItemBlock h() { return new ItemBlock(Block.of(stack.getType())); }
	@SuppressWarnings("unchecked")
	public <T> T a(DataComponentType<T> type) { return (T) stack.components.get(type); }
	public <T> void b(DataComponentType<T> type, T value) { stack.components.put(type, value); }
	public String toString() { return stack.toString(); }
}
