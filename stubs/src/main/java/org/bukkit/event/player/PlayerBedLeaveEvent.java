// Minecraft server stand-in.
package org.bukkit.event.player;

/**
 * Unlike Bukkit, uncancellable.
 */
public record PlayerBedLeaveEvent(org.bukkit.entity.Player getPlayer) implements org.bukkit.event.Event {}
