// Minecraft server stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	long now;
	int lastId;
	final Map<Long, List<Runnable>> tasks = new HashMap<>();

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) { return scheduleSyncDelayedTask(plugin, task, 0); }

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(now + Math.max(delay, 1), tick -> new ArrayList<>()).add(task);
		return ++lastId;
	}

	/**
	 * Not in Bukkit; time advances only when this is called.
	 */
	public void tick() {
		List<Runnable> due = tasks.remove(++now);
		if (due != null)
			due.forEach(Runnable::run);
	}
}
