// Minecraft server stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.Material;

/** h(state) is a state's age, c() the grown age, b(age) the state at an age. */
public class BlockCrops extends Block {
	public BlockCrops(Material material) { super(material); }

	public int h(IBlockData state) { return state.age(); }
	public int c() { return material.maxAge; }
	public IBlockData b(int age) { return new IBlockData(this, age); }
}
