// Minecraft server stand-in.
package org.bukkit;

public record Color(int rgb) {
	/**
	 * No 0-255 range check, unlike Bukkit.
	 */
	public static Color fromRGB(int red, int green, int blue) { return new Color(red << 16 | green << 8 | blue); }
	public static Color fromRGB(int rgb) { return new Color(rgb); }
	public String toString() { return String.format("#%06X", rgb); }
}
