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

	public void set(Material type, int age) {
		if (type != this.type)
			inventory = type == Material.CHEST ? new Inventory("chest", 27) : null;
		this.type = type;
		this.age = age;
	}

	/** A crop that is not grown drops one of its last drop, the seed. */
	public Collection<ItemStack> getDrops(ItemStack tool) {
		List<ItemStack> drops = new ArrayList<>();
		if (type != Material.AIR)
			for (String drop : (type.drops == null ? type + ":1" : type.drops).split(" "))
				drops.add(CraftServer.item(drop));
		if (age < type.maxAge)
			drops = new ArrayList<>(List.of(new ItemStack(drops.get(drops.size() - 1).getType(), 1)));
		return drops;
	}
}
