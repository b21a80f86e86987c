// Minecraft server stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

public class DataComponents {
	/**
	 * Only this one component type exists here.
	 */
	public static final DataComponentType<ItemContainerContents> ap = new DataComponentType<>();
}
