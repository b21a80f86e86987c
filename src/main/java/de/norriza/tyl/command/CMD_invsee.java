package de.norriza.tyl.command;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens another online player's inventory for the sender to look into; InvseeTweak keeps it
 * read-only.
 */
public class CMD_invsee implements CommandExecutor {

    /**
     * Returns true after any name lookup, so the usage text appears only for a wrong argument
     * count.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The view opens on the sender, so only players can use it.
        if ("invsee".equalsIgnoreCase(cmd.getName()) && sender instanceof Player player) {
            // Anything but one player name returns false so Bukkit shows the command's usage text.
            if (args.length != 1)
                return false;

            // Null for a name with no online player.
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                // Returning true keeps the usage text from following this message.
                player.sendMessage("§7[§aTweakYourLife§7] §cThe player " + args[0] + " is not online");
                return true;
            }
            // Listed before opening, so the view is read-only from its first click.
            TweakYourLife.OPEN_INVS.add(target.getInventory());
            player.openInventory(target.getInventory());
            return true;
        }
        // Console senders and other command names fall through to false.
        return false;
    }

}
