// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellable through PlayerEvent, unlike Bukkit's.
 */
public class PlayerJoinEvent extends PlayerEvent {
	String message;

	public PlayerJoinEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getJoinMessage() { return message; }
	public void setJoinMessage(String message) { this.message = message; }
}
