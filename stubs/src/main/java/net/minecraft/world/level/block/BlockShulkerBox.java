// Minecraft server stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.EnumColor;
import org.bukkit.Material;

public class BlockShulkerBox extends Block {
	public BlockShulkerBox(Material material) { super(material); }

	/** The box's colour, null when undyed. */
	public EnumColor b() { return material == Material.SHULKER_BOX ? null : EnumColor.valueOf(material.name().replace("_SHULKER_BOX", "")); }
}
