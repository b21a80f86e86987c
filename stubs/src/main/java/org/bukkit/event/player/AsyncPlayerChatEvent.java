// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	public final String message;
	String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getFormat() { return format; }
	/**
	 * No format check here, unlike Bukkit's.
	 */
	public void setFormat(String format) { this.format = format; }
}
