// Minecraft server stand-in.
package org.bukkit.block;

public interface Container extends BlockState {
	org.bukkit.inventory.Inventory getInventory();
}
