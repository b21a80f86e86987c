// Minecraft server stand-in.
package org.bukkit.event.player;

/**
 * Lacks Bukkit's getFrom.
 */
public record PlayerChangedWorldEvent(org.bukkit.entity.Player getPlayer) implements org.bukkit.event.Event {}
