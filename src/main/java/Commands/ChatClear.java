/*
 * Opens the clear-chat menu for a player who holds the configured clear permission; anyone else
 * gets the configured error, and the console gets a plain refusal.
 */
package Commands;

import Inventories.Inventorys;

import Mechanics.ConfigVariables;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // One executor serves both command names.
        if ((cmd.getName().equalsIgnoreCase("ChatClear")) || (cmd.getName().equalsIgnoreCase("ClearChat"))) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only open GUIs as a player!");
            } else {
                Player pl = (Player) sender;
                if (pl.hasPermission(ConfigVariables.ClearPerm)) {
                    pl.openInventory(Inventorys.makeClearGUI(pl));
                } else {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                }
            }
        }

        // Returning true in every case keeps Bukkit from printing the command's usage.
        return true;
    }
}
