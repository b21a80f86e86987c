// Minecraft server stand-in.
package org.bukkit.inventory;

/** 36 slots, slot 0 in the main hand, and the off hand. */
public class PlayerInventory extends Inventory {
	ItemStack offHand;

	public PlayerInventory(String name) { super(name, 36); }

	/**
	 * Bukkit's main hand is the selected hotbar slot, not always 0.
	 */
	public ItemStack getItem(EquipmentSlot slot) { return slot == EquipmentSlot.HAND ? slots[0] : offHand; }

	public void setItem(EquipmentSlot slot, ItemStack item) {
		if (slot == EquipmentSlot.HAND)
			slots[0] = item;
		else
			offHand = item;
	}
}
