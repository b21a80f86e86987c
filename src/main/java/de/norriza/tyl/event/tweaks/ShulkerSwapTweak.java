/*
 * Lets a sneaking player left-click a container with a shulker box item in hand to empty the box
 * into it. The box's stacks are read from a copy of the held item and offered to the container;
 * what did not fit is merged and written into a new copy of the box that replaces the held item.
 * When anything moved, the player gets a count message, a sound and a dust trail toward the block,
 * tinted with the box colour and sized by the box's original contents.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.EnumColor;
import net.minecraft.world.item.ItemBlock;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.BlockShulkerBox;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Container;
import org.bukkit.craftbukkit.v1_21_R4.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class ShulkerSwapTweak implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onShulkerSwap(PlayerInteractEvent event) {
        if (!TweakYourLife.get().shulkerSwap()) return;

        Player player = event.getPlayer();
        ItemStack stack = event.getItem();
        Block block = event.getClickedBlock();

        if (event.getAction() == Action.LEFT_CLICK_BLOCK && player.isSneaking()) {
            // Any material name ending in SHULKER_BOX counts, so dyed boxes are accepted as well
            // as the plain one.
            if (block.getState() instanceof Container container && stack != null && stack.getType().name().endsWith("SHULKER_BOX")) {
                List<ItemStack> content = this.getShulkerContent(stack);
                int before = this.countItems(content);
                if (content.isEmpty())
                    return;

                // addItem returns only the stacks that did not fit; an empty map means everything
                // moved.
                HashMap<Integer, ItemStack> overflow = container.getInventory().addItem(content.toArray(new ItemStack[0]));
                // Counts are items, not stacks: 64 cobblestone and 30 dirt with 20 dirt left over
                // give before 94, after 20 and 74 items reported.
                int after = this.countItems(overflow.values().stream().toList());
                // The held item is replaced even when nothing fitted, so the box is always
                // rewritten from the leftovers alone.
                player.getInventory().setItem(event.getHand(), this.setShulkerContent(stack, overflow));
                event.setCancelled(true);

                if (before == after) return;
                player.sendMessage("§7[§aTweakYourLife§7] §a" + (before - after) + " §7" + (before - after > 1 ? "Items have" : "Item has") + " been transferred to §9" + block.getType().name().toLowerCase().replace("_", " "));
                player.playSound(player.getLocation(), Sound.ENTITY_PHANTOM_FLAP, 1, 2);
                this.createParticles(block, player.getInventory().getItem(event.getHand()), player, content);
            }
        }
    }

    private void createParticles(Block block, ItemStack shulker, Player player, List<ItemStack> items) {
        World world = player.getWorld();
        EnumColor color = ((BlockShulkerBox) ((ItemBlock)CraftItemStack.asNMSCopy(shulker).h()).c()).b();
        Color shulkerColor = Color.fromRGB(112, 78, 112);
        if (color != null)
            shulkerColor = Color.fromRGB(color.f());

        Location playerLoc = player.getLocation().clone().add(0, 1, 0);
        Location blockLoc = new Location(world, block.getX() + 0.5, block.getY() + 0.5, block.getZ() + 0.5);
        Vector vec = blockLoc.subtract(playerLoc).toVector();
        double distance = vec.length();
        Vector direction = vec.normalize();

        int maxPossibleItems = 0;
        int reachedItems = 0;


        for (ItemStack stack : items) {
            if (stack == null) {
                maxPossibleItems += 64;
                continue;
            }

            maxPossibleItems += stack.getMaxStackSize();
            reachedItems += stack.getAmount();
        }

        // The list is non-empty here and every entry adds at least 1 to maxPossibleItems, so the
        // divisor is never zero; one 32-item stack with limit 64 gives 0.5, hence delta 0.375 and
        // size 0.275.
        float percentage = (float)reachedItems / maxPossibleItems;

        float delta = 0.5f - percentage * 0.25f;
        float size = 0.15f + percentage * 0.25f;

        // One particle puff every 2 ticks; each step moves playerLoc forward by one delta along
        // direction.
        for (int i = 0; i <= distance / delta; i++) {
            // The last step is clipped to what remains: distance 1.0 with delta 0.375 gives steps
            // 0.375, 0.375 and 0.25.
            float newDelta = (float) Math.min(delta, (distance - i * delta));
            Color finalShulkerColor = shulkerColor;
            Bukkit.getScheduler().scheduleSyncDelayedTask(TweakYourLife.get(), () -> {
                // All tasks move the same playerLoc in tick order, so each puff starts where the
                // last ended; the component-wise product with the unit direction advances exactly
                // newDelta along it.
                playerLoc.add(new Vector(newDelta, newDelta, newDelta).multiply(direction));
                world.spawnParticle(Particle.DUST, playerLoc, 100, 0, 0, 0, new Particle.DustOptions(finalShulkerColor, size));
            }, i * 2L);
        }
    }

    private int countItems(List<ItemStack> list) {
        int amount = 0;
        for (ItemStack stack : list) {
            if (stack != null)
                amount += stack.getAmount();
        }
        return amount;
    }

    private List<ItemStack> getShulkerContent(ItemStack stack) {
        List<ItemStack> items = new ArrayList<>();
        // Reads from a copy, so the held stack is untouched; a null result yields an empty list.
        ItemContainerContents contents = CraftItemStack.asNMSCopy(stack).a(DataComponents.ap);
        if (contents != null)
            contents.d().forEach(nmsStack -> items.add(CraftItemStack.asBukkitCopy(nmsStack)));
        return items;
    }

    /**
     * Leftovers are merged so similar items fill earlier stacks up to their limit: two similar
     * leftovers of 40 with limit 64 become 64 and 16.
     */
    private ItemStack setShulkerContent(ItemStack shulkerStack, HashMap<Integer, ItemStack> content) {
        List<ItemStack> stacks = new ArrayList<>();

        content.forEach((i, stack) -> {
            for (ItemStack existentStack : stacks) {
                if (!existentStack.isSimilar(stack) || existentStack.getAmount() >= existentStack.getMaxStackSize())
                    continue;

                int free = existentStack.getMaxStackSize() - existentStack.getAmount();
                int rest = stack.getAmount() - free;
                existentStack.setAmount(Math.min(existentStack.getAmount() + stack.getAmount(), existentStack.getMaxStackSize()));
                // rest goes negative when the whole stack fits, and the check below then drops it.
                stack.setAmount(rest);
                if (stack.getAmount() <= 0)
                    break;
            }
            if (stack.getAmount() > 0)
                stacks.add(stack);
        });

        System.out.println(stacks);

        List<net.minecraft.world.item.ItemStack> nmsStacks = new ArrayList<>();

        stacks.forEach(stack -> nmsStacks.add(CraftItemStack.asNMSCopy(stack)));

        ItemContainerContents contents = ItemContainerContents.a(nmsStacks);

        net.minecraft.world.item.ItemStack nmsStack = CraftItemStack.asNMSCopy(shulkerStack);
        // Only the returned copy carries the new contents, so the caller must put it back into the
        // hand.
        nmsStack.b(DataComponents.ap, contents);

        return CraftItemStack.asBukkitCopy(nmsStack);
    }

}
