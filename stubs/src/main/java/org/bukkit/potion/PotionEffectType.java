// Minecraft server stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY, SPEED;

	public String getName() { return name(); }
}
