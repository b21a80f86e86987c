/*
 * Makes every inventory held in the shared TweakYourLife.OPEN_INVS collection read-only by
 * cancelling clicks in it, and drops it from the collection once it is closed.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InvseeTweak implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (TweakYourLife.OPEN_INVS.contains(event.getInventory()))
            event.setCancelled(true);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        TweakYourLife.OPEN_INVS.remove(event.getInventory());
    }

}
