/*
 * Shows each player's death total as a bracketed red number at the end of their tab-list name: it
 * is appended on join and rewritten in a scheduled task after each death. The rewrite finds the
 * counter by its brackets, so createDeathCountText's format and that search must stay in step.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class DeathCountTweak implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (!TweakYourLife.get().deathCount()) return;

        Player player = event.getPlayer();
        player.setPlayerListName(player.getPlayerListName() + " " + this.createDeathCountText(player.getStatistic(Statistic.DEATHS)));
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        this.updatePlayerNameWithDeathCount(event.getEntity());
    }


    public void updatePlayerNameWithDeathCount(Player player) {
        if (!TweakYourLife.get().deathCount()) return;

        // The rewrite runs as a delayed task on the main thread, on a later tick rather than
        // inside the death event.
        Bukkit.getScheduler().scheduleSyncDelayedTask(TweakYourLife.get(), () -> {
            String name = player.getPlayerListName();

            int start = -1;
            int end = -1;
            // Scanning backwards keeps the last ']' and the last '[', so brackets earlier in a
            // custom name are ignored.
            for (int i = name.length() - 1; i >= 0; i--) {
                if (name.charAt(i) == ']' && end < 0)
                    end = i;
                if (name.charAt(i) == '[' && start < 0)
                    start = i;
            }

            if (start < 0 || end < 0) {
                return;
            }

            // Cut off the old counter together with its leading color code
            name = name.substring(0, start - 2);
            name += this.createDeathCountText(player.getStatistic(Statistic.DEATHS));
            player.setPlayerListName(name);
        });
    }

    private String createDeathCountText(int count) {
        return "§7[§c" + count + "§7]";
    }

}
