// Minecraft server stand-in.
package net.minecraft.world.level.block;

public class BlockNetherWart extends Block {
	/**
	 * A plain string here, not an integer property.
	 */
	public static final String c = "age";

	public BlockNetherWart(org.bukkit.Material material) { super(material); }
}
