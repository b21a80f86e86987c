// Minecraft server stand-in.
package org.bukkit.util;

public class Vector {
	/**
	 * Fields are protected in Bukkit, public here.
	 */
	public double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public Vector normalize() { return multiply(new Vector(1 / length(), 1 / length(), 1 / length())); }

	public Vector multiply(Vector v) {
		x *= v.x;
		y *= v.y;
		z *= v.z;
		return this;
	}
}
