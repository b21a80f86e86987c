// Minecraft server stand-in.
package org.bukkit.event.player;

/**
 * Not cancellable, unlike Bukkit's.
 */
public record PlayerBedEnterEvent(org.bukkit.entity.Player getPlayer, BedEnterResult getBedEnterResult) implements org.bukkit.event.Event {
	public enum BedEnterResult { OK, NOT_POSSIBLE_NOW }
}
