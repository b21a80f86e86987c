// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/**
 * Cancel only sets the flag; Bukkit also denies block, item use.
 */
public class PlayerInteractEvent extends PlayerEvent {
	final Action action;
	final ItemStack item;
	final Block block;
	final EquipmentSlot hand;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block, EquipmentSlot hand) {
		super(player);
		this.action = action;
		this.item = item;
		this.block = block;
		this.hand = hand;
	}

	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public Block getClickedBlock() { return block; }
	public EquipmentSlot getHand() { return hand; }
}
