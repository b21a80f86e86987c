// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_21_R4.block;

import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.World;

public class CraftBlock extends org.bukkit.block.Block {
	public CraftBlock(World world, int x, int y, int z) { super(world, x, y, z); }

	public IBlockData getNMS() { return new IBlockData(net.minecraft.world.level.block.Block.of(type), age); }
}
