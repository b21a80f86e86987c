// Minecraft server stand-in.
package org.bukkit;

public enum Particle {
	DUST;

	public record DustOptions(Color color, float size) {}
}
