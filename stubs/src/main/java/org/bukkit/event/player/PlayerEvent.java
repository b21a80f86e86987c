// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellable here, unlike Bukkit's.
 */
public abstract class PlayerEvent extends org.bukkit.event.Cancellable {
	final Player player;

	protected PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
