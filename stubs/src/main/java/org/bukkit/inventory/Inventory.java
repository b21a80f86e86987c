// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.*;

/**
 * A concrete class here; in Bukkit, Inventory is an interface.
 */
public class Inventory {
	final String name;
	final ItemStack[] slots;

	public Inventory(String name, int size) {
		this.name = name;
		slots = new ItemStack[size];
	}

	public String toString() { return name + " " + Arrays.stream(slots).filter(Objects::nonNull).toList(); }

	/** Tops up stacks of the same item, then fills empty slots; returns what did not fit by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftovers = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			int rest = item.amount;
			for (ItemStack slot : slots) {
				if (slot != null && slot.isSimilar(item)) {
					int moved = Math.min(rest, slot.getMaxStackSize() - slot.amount);
					slot.amount += moved;
					rest -= moved;
				}
			}
			for (int slot = 0; slot < slots.length && rest > 0; slot++) {
				if (slots[slot] == null) {
					slots[slot] = item.clone();
					slots[slot].amount = Math.min(rest, item.getMaxStackSize());
					rest -= slots[slot].amount;
				}
			}
			if (rest > 0) {
				leftovers.put(i, item.clone());
				leftovers.get(i).amount = rest;
			}
		}
		return leftovers;
	}
}
