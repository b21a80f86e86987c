/*
 * Appends a "Zzz" marker to a player's tab-list name while they sleep and removes it when they
 * leave the bed, but only while the plugin's sleepIndicator setting is on. The marker is added on
 * a successful bed entry, or on joining while already asleep.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class SleepIndicatorTweak implements Listener {

    private static final String SLEEP_SUFFIX = " §7(§9Zzz...§7)";

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if (!TweakYourLife.get().sleepIndicator())
            return;

        Player player = event.getPlayer();

        if (player.isSleeping())
            player.setPlayerListName(player.getPlayerListName() + SLEEP_SUFFIX);
    }

    @EventHandler(ignoreCancelled = true)
    public void onFallAsleep(PlayerBedEnterEvent event) {
        if (!TweakYourLife.get().sleepIndicator())
            return;

        // A refused bed entry leaves the name unchanged.
        if (event.getBedEnterResult() != PlayerBedEnterEvent.BedEnterResult.OK)
            return;

        Player player = event.getPlayer();
        player.setPlayerListName(player.getPlayerListName() + SLEEP_SUFFIX);
    }

    @EventHandler
    public void onPlayerWakeup(PlayerBedLeaveEvent event) {
        if (!TweakYourLife.get().sleepIndicator())
            return;

        Player player = event.getPlayer();

        // This check keeps characters from being cut off a name that no longer carries the suffix.
        if (player.getPlayerListName().endsWith(SLEEP_SUFFIX)) {
            // Drops exactly SLEEP_SUFFIX.length() characters from the end of the name.
            player.setPlayerListName(player.getPlayerListName().substring(0, player.getPlayerListName().length() - SLEEP_SUFFIX.length()));
        }
    }

}
