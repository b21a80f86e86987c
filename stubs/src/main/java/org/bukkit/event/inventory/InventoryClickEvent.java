// Minecraft server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends org.bukkit.event.Cancellable {
	final Inventory inventory;

	public InventoryClickEvent(Inventory inventory) { this.inventory = inventory; }

	public Inventory getInventory() { return inventory; }
}
