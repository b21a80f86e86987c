// Minecraft server stand-in.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.ItemStack;

/** d() holds the stacks. */
public record ItemContainerContents(List<ItemStack> d) {
	public static ItemContainerContents a(List<ItemStack> stacks) { return new ItemContainerContents(List.copyOf(stacks)); }
}
