// Minecraft server stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.state.IBlockData;

public interface WorldServer {
	/** Sets a block. */
	void b(BlockPosition pos, IBlockData state);
}
