/*
 * Answers a player's ping command with their current latency in milliseconds, as measured by the
 * server.
 */
package de.norriza.tyl.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ping implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player player) {
            // Arguments or a non-player sender return false so Bukkit shows the usage text.
            if (args.length > 0)
                return false;
            if ("ping".equalsIgnoreCase(cmd.getName())) {
                sender.sendMessage("§7[§aTweakYourLife§7] Ping: §6" + player.getPing() + "§7ms");
                return true;
            }
        }
        return false;
    }

}
