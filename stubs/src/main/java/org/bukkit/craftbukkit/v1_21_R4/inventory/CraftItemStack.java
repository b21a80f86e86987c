// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_21_R4.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	/**
	 * The game's stack here just wraps a cloned Bukkit stack.
	 */
	public static net.minecraft.world.item.ItemStack asNMSCopy(ItemStack stack) { return new net.minecraft.world.item.ItemStack(stack.clone()); }
	public static ItemStack asBukkitCopy(net.minecraft.world.item.ItemStack stack) { return stack.stack().clone(); }
}
