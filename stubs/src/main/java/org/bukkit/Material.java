// Minecraft server stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND, CHEST, ENDER_CHEST, WHEAT_SEEDS, POTATO, CARROT, BEETROOT, BEETROOT_SEEDS,
	SHULKER_BOX, RED_SHULKER_BOX, BLUE_SHULKER_BOX,
	WHEAT(7, "WHEAT:1 WHEAT_SEEDS:2"), POTATOES(7, "POTATO:3"), CARROTS(7, "CARROT:3"),
	BEETROOTS(3, "BEETROOT:1 BEETROOT_SEEDS:2"), NETHER_WART(3, "NETHER_WART:3");

	/** A crop's age when grown, and what it drops then; 0 and null for other blocks. */
	public final int maxAge;
	public final String drops;

	Material() { this(0, null); }

	Material(int maxAge, String drops) {
		this.maxAge = maxAge;
		this.drops = drops;
	}
}
