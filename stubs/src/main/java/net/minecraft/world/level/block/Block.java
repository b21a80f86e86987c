// Minecraft server stand-in.
package net.minecraft.world.level.block;

import org.bukkit.Material;

public class Block {
	public final Material material;

	public Block(Material material) { this.material = material; }

	/**
	 * A new Block on each call, unlike the game's single registered instances.
	 */
	public static Block of(Material m) {
		if (m == Material.NETHER_WART)
			return new BlockNetherWart(m);
		if (m.maxAge > 0)
			return new BlockCrops(m);
		return m.name().endsWith("SHULKER_BOX") ? new BlockShulkerBox(m) : new Block(m);
	}
}
