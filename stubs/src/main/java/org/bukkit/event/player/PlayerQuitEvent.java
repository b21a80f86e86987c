// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's quit event cannot be cancelled.
 */
public class PlayerQuitEvent extends PlayerEvent {
	String message;

	public PlayerQuitEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getQuitMessage() { return message; }
	public void setQuitMessage(String message) { this.message = message; }
}
