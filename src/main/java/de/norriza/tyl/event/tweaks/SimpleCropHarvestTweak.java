/*
 * Lets a player harvest a fully grown crop or nether wart in place with a main-hand right-click.
 * The crop is not broken: its drops are spawned at the block, a crop-break sound plays, and the
 * block is set straight to a replanted state. The listener only acts when the plugin's
 * simpleCropHarvest setting is on. Before the drops are spawned, one item matching the crop's
 * seed, found through getSeedOfCrop, is removed from them.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import java.util.Collection;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.BlockCrops;
import net.minecraft.world.level.block.BlockNetherWart;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_21_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_21_R4.block.CraftBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class SimpleCropHarvestTweak implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onCropHarvest(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        World world = player.getWorld();

        if (!TweakYourLife.get().simpleCropHarvest()) return;
        // getClickedBlock can be null, so it is checked before the block is cast below.
        if (block == null || event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        // Bukkit can fire this event once per hand, so limiting it to HAND gives one harvest per
        // click.
        if (event.getHand() != EquipmentSlot.HAND) return;

        // The cast assumes a CraftBukkit block, so that the underlying state can be read and
        // rebuilt.
        IBlockData state = ((CraftBlock) block).getNMS();

        // Only fully grown crops are harvested; the replanted state starts at age 0
        if (state.b() instanceof BlockCrops crop && crop.h(state) == crop.c()) {
            state = crop.b(0);
        } else if (state.b() instanceof BlockNetherWart && state.c(BlockNetherWart.c) == 3) {
            state = state.b(BlockNetherWart.c, 0);
        } else return;

        // Drops are taken from the still-grown block and the held item, before the state is
        // replaced.
        Collection<ItemStack> drops = block.getDrops(player.getItemInHand());

        // Replanting consumes one seed from the drops
        for (ItemStack itemStack : drops) {
            // Wheat matches WHEAT_SEEDS, while nether wart falls through to NETHER_WART itself.
            // For example, drops of 1 wheat and 3 seeds leave 2 seeds.
            if (itemStack.getType() != getSeedOfCrop(block.getType()))
                continue;

            itemStack.setAmount(itemStack.getAmount() - 1);
            // The loop stops at the first match, so at most one item is removed.
            break;
        }

        // A stack cut to zero, such as a lone carrot, is skipped.
        drops.stream().filter(drop -> drop.getAmount() != 0).forEach(drop -> world.dropItemNaturally(block.getLocation(), drop));
        world.playSound(block.getLocation(), Sound.BLOCK_CROP_BREAK, 1, 1);

        ((CraftWorld) world).getHandle().b(new BlockPosition(block.getX(), block.getY(), block.getZ()), state);
    }

    /**
     * Maps a crop block type to the item that replants it. Any type not listed, nether wart among
     * them, maps to itself.
     */
    private Material getSeedOfCrop(Material mat) {
        return switch (mat) {
            case WHEAT -> Material.WHEAT_SEEDS;
            case POTATOES -> Material.POTATO;
            case BEETROOTS -> Material.BEETROOT_SEEDS;
            case CARROTS -> Material.CARROT;
            default -> mat;
        };
    }

}
