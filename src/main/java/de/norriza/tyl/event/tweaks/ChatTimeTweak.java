/*
 * Prefixes chat formats, join messages and quit messages with a gray clock time while the chatTime
 * setting is on; the handlers run at HIGHEST priority so they wrap whatever lower-priority
 * listeners set.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatTimeTweak implements Listener {


    @EventHandler(priority = EventPriority.HIGHEST)
    public void onChatMessage(AsyncPlayerChatEvent event) {
        if (!TweakYourLife.get().chatTime()) return;
        // The prefix has no % sign, so the chat format's placeholders still line up.
        event.setFormat(this.getTime() + event.getFormat());
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onJoin(PlayerJoinEvent event) {
        if (!TweakYourLife.get().chatTime()) return;
        event.setJoinMessage(this.getTime() + event.getJoinMessage());
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onQuit(PlayerQuitEvent event) {
        if (!TweakYourLife.get().chatTime()) return;
        event.setQuitMessage(this.getTime() + event.getQuitMessage());
    }

    private String getTime() {
        // The clock is always read in the Europe/Paris zone regardless of the server's zone, so
        // 14:05:09 there yields "§7[14:05:09] ".
        LocalDateTime time = LocalDateTime.now(ZoneId.of("Europe/Paris"));
        return "§7[" + time.format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "] ";
    }

}
