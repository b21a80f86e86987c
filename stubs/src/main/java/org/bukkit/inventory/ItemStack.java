// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ItemStack {
	final Material type;
	int amount;
	public final Map<Object, Object> components = new HashMap<>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean isSimilar(ItemStack other) { return type == other.type && components.equals(other.components); }
	/**
	 * Only shulker boxes stack to 1, all else 64; Bukkit's varies by material.
	 */
	public int getMaxStackSize() { return type.name().endsWith("SHULKER_BOX") ? 1 : 64; }
	public String toString() { return type + " x" + amount + (components.isEmpty() ? "" : " " + components.values()); }

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.components.putAll(components);
		return copy;
	}
}
