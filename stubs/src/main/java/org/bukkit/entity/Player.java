// Minecraft server stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

/**
 * A class whose public fields, such as sneaking and sleeping, the server sets directly; Bukkit's
 * Player is an interface with no such fields.
 */
public class Player implements CommandSender, Entity {
	final String name;
	final int ping;
	public String displayName, playerListName;
	public boolean sneaking, sleeping;
	public Location location;
	final PlayerInventory inventory;
	final Inventory enderChest;
	public Inventory openInventory;
	public final Map<String, Integer> statistics = new HashMap<>();
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(String name, int ping, Location location) {
		this.name = displayName = playerListName = name;
		this.ping = ping;
		this.location = location;
		inventory = new PlayerInventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest", 27);
	}

	public String getName() { return name; }
	public void setDisplayName(String name) { displayName = name; }
	public String getPlayerListName() { return playerListName; }
	public void setPlayerListName(String name) { playerListName = name; }
	public boolean isSneaking() { return sneaking; }
	public boolean isSleeping() { return sleeping; }
	public World getWorld() { return location.world; }
	public Location getLocation() { return location.clone(); }
	public PlayerInventory getInventory() { return inventory; }
	public Inventory getEnderChest() { return enderChest; }
	public int getStatistic(Statistic statistic) { return statistics.getOrDefault(statistic.name(), 0); }
	public int getStatistic(Statistic statistic, Material material) { return statistics.getOrDefault(statistic + ":" + material, 0); }
	public int getPing() { return ping; }
	public ItemStack getItemInHand() { return inventory.getItem(EquipmentSlot.HAND); }
	public void playSound(Location l, Sound sound, float volume, float pitch) { System.out.println("[sound to " + name + "] " + sound); }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	/**
	 * Returns nothing, where Bukkit returns the opened InventoryView.
	 */
	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
	}

	public void closeInventory() {
		if (openInventory != null)
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
		openInventory = null;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		if (Bukkit.getPluginManager().callEvent(new EntityPotionEffectEvent(this, effect)).cancelled)
			return false;
		effects.put(effect.getType(), effect);
		System.out.println(name + " gets " + effect);
		return true;
	}

	public String toString() {
		return name + ": display name " + displayName + ", tab-list name " + playerListName + ", effects " + effects.values()
				+ ", in hand " + getItemInHand() + ", open " + openInventory;
	}
}
