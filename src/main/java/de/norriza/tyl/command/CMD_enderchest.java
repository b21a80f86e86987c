/*
 * Opens a player's own ender chest from anywhere through the enderchest command, refusing when the
 * remoteEnderchest setting is off or the player's crafted count for ender chests is zero.
 */
package de.norriza.tyl.command;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_enderchest implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if ("enderchest".equalsIgnoreCase(cmd.getName()) && sender instanceof Player player) {
            if (!TweakYourLife.get().remoteEnderchest()) {
                player.sendMessage("§7[§aTweakYourLife§7] §cThis Feature is not enabled");
                return true;
            }
            // Any argument, a non-player sender or another command name returns false, which makes
            // Bukkit print the command's usage.
            if (args.length > 0)
                return false;

            if (player.getStatistic(Statistic.CRAFT_ITEM, Material.ENDER_CHEST) > 0)
                player.openInventory(player.getEnderChest());
            else
                player.sendMessage("§7[§aTweakYourLife§7] §cYou have to craft at least one enderchest");
            return true;
        }
        return false;
    }

}
