// Minecraft server stand-in.
package org.bukkit.event.inventory;

public record InventoryCloseEvent(org.bukkit.inventory.Inventory getInventory) implements org.bukkit.event.Event {}
