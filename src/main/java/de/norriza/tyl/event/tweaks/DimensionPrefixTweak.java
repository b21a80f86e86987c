/*
 * Puts a colored plus sign before each player's tab-list name to show their environment: green for
 * the overworld, dark red for the Nether, blue for the End and black otherwise. The join handler
 * adds it at HIGHEST priority, and the world-change handler removes the old sign and adds the new
 * one, both only while the dimensionPrefix setting is on.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class DimensionPrefixTweak implements Listener {


    @SuppressWarnings("DuplicatedCode")
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        if (!TweakYourLife.get().dimensionPrefix()) return;

        String color;
        // The same colour switch appears in onDimensionChange, so colours must be changed in both
        // places.
        switch (player.getWorld().getEnvironment()) {
            case NORMAL -> color = "§a";
            case NETHER -> color = "§4";
            case THE_END -> color = "§9";
            default -> color = "§0";
        }
        String dimensionPrefix = color + "+§r";

        player.setPlayerListName(dimensionPrefix + player.getPlayerListName());
    }

    @SuppressWarnings("DuplicatedCode")
    @EventHandler(priority = EventPriority.LOWEST)
    public void onDimensionChange(PlayerChangedWorldEvent event) {
        Player player = event.getPlayer();

        if (!TweakYourLife.get().dimensionPrefix()) return;

        String color;
        switch (player.getWorld().getEnvironment()) {
            case NORMAL -> color = "§a";
            case NETHER -> color = "§4";
            case THE_END -> color = "§9";
            default -> color = "§0";
        }

        // Strip the previous colored "+" prefix if present
        String playerListName = player.getPlayerListName();
        // The prefix is five chars, "§", colour letter, "+" and "§r", so index 2 is the "+".
        if (playerListName.charAt(2) == '+')
            playerListName = playerListName.substring(5);

        // E.g. moving from the Nether to the overworld turns "§4+§rSteve" into "Steve" and then
        // "§a+§rSteve".
        String dimensionPrefix = color + "+§r";
        player.setPlayerListName(dimensionPrefix + playerListName);
    }

}
