// Minecraft server stand-in.
package net.minecraft.world.item;

/**
 * Only two of the game's sixteen dye colours.
 */
public enum EnumColor {
	RED(0xB02E26), BLUE(0x3C44AA);

	final int rgb;

	EnumColor(int rgb) { this.rgb = rgb; }

	public int f() { return rgb; }
}
