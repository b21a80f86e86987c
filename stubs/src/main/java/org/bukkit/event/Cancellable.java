// Minecraft server stand-in.
package org.bukkit.event;

/** An event that, cancelled, stops what it stands for. */
public abstract class Cancellable implements Event {
	/**
	 * Bukkit's Cancellable is an interface with isCancelled; here it is a public field.
	 */
	public boolean cancelled;

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
