// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	public final World world;
	public double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		add(x, y, z);
	}

	public Location clone() { return new Location(world, x, y, z); }
	public Location add(Vector v) { return add(v.x, v.y, v.z); }
	/**
	 * Worlds go unchecked, whereas Bukkit throws when they differ.
	 */
	public Location subtract(Location l) { return add(-l.x, -l.y, -l.z); }
	public Vector toVector() { return new Vector(x, y, z); }
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
}
