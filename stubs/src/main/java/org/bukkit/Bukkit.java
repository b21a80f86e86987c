// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_21_R4.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	/**
	 * Each new CraftServer overwrites this, while Bukkit's setServer refuses a second server.
	 */
	public static CraftServer server;

	public static CommandSender getConsoleSender() { return message -> System.out.println("[console] " + message); }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Player getPlayerExact(String name) { return server.players.get(name); }
}
