// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_21_R4;

import net.minecraft.server.level.WorldServer;

public class CraftWorld extends org.bukkit.World {
	public CraftWorld(Environment environment) { super(environment); }

	/**
	 * This handle can only set blocks, unlike the game's level.
	 */
	public WorldServer getHandle() { return (pos, state) -> getBlockAt(pos.x(), pos.y(), pos.z()).set(state.b().material, state.age()); }
}
