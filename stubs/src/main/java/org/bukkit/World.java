// Minecraft server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_21_R4.block.CraftBlock;
import org.bukkit.inventory.ItemStack;

public class World {
	public enum Environment { NORMAL, NETHER, THE_END }

	final Environment environment;
	final Map<List<Integer>, Block> blocks = new HashMap<>();

	public World(Environment environment) { this.environment = environment; }

	public Environment getEnvironment() { return environment; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new CraftBlock(this, x, y, z)); }
	/**
	 * Only prints, where Bukkit spawns and returns an Item entity; playSound and spawnParticle
	 * also just print.
	 */
	public void dropItemNaturally(Location l, ItemStack item) { System.out.println("[drop] " + item + " at " + l); }
	public void playSound(Location l, Sound sound, float volume, float pitch) { System.out.println("[sound] " + sound + " at " + l); }

	public <T> void spawnParticle(Particle particle, Location l, int count, double dx, double dy, double dz, T data) {
		System.out.println("[particle] " + count + " " + particle + " at " + l + " " + data);
	}
}
