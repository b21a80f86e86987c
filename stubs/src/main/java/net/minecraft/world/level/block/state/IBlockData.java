// Minecraft server stand-in.
package net.minecraft.world.level.block.state;

/** b() is the block; the one property here is the age. */
public record IBlockData(net.minecraft.world.level.block.Block b, int age) {
	/**
	 * The property is ignored here because age is the only one.
	 */
	public int c(Object property) { return age; }
	public IBlockData b(Object property, int value) { return new IBlockData(b, value); }
}
