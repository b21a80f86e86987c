/*
 * On join, swaps a player's display name and tab-list name for templates from the configured maps,
 * looked up by exact player name.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerNameTweak implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        HashMap<String, String> names = TweakYourLife.get().customPlayerNames();
        if (names.containsKey(player.getName())) {
            // replaceAll reads the pattern as a regex, but %PLAYER% has no special characters, so
            // "§6%PLAYER%" for Steve gives "§6Steve".
            player.setDisplayName(names.get(player.getName()).replaceAll("%PLAYER%", player.getName()));
        }

        HashMap<String, String> listNames = TweakYourLife.get().customPlayerListNames();
        if (listNames.containsKey(player.getName())) {
            player.setPlayerListName(listNames.get(player.getName()).replaceAll("%PLAYER%", player.getName()));
        }
    }

}
