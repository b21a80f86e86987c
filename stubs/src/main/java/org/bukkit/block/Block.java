// Minecraft server stand-in.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_21_R4.CraftServer;
import org.bukkit.inventory.*;

public class Block {
	public final World world;
	public final int x, y, z;
	public Material type = Material.AIR;
	public int age;
	public Inventory inventory;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockState getState() { return inventory == null ? new BlockState() {} : (Container) () -> inventory; }
	public Material getType() { return type; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public Location getLocation() { return new Location(world, x, y, z); }
	public String toString() { return type + " age " + age + (inventory == null ? "" : " holding " + inventory); }

	/**
	 * Not in Bukkit's Block: a change of type gives a CHEST a fresh 27-slot inventory and drops
	 * any other.
	 */
	public void set(Material type, int age) {
		if (type != this.type)
			inventory = type == Material.CHEST ? new Inventory("chest", 27) : null;
		this.type = type;
		this.age = age;
	}

	/** What a grown crop drops. */
	public Collection<ItemStack> getDrops(ItemStack tool) { return Arrays.stream(type.drops.split(" ")).map(CraftServer::item).toList(); }
}
