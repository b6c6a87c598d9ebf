/*
 * Opens the main chat GUI for a player who runs the CC or Chat command, or prints the help text
 * when the first argument is "Help". Console senders only get a refusal message.
 */
package Commands;

import Inventories.Inventorys;

import Mechanics.ConfigVariables;
import Mechanics.Methods;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chat implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // One executor serves both command names, matched case-insensitively.
        if ((cmd.getName().equalsIgnoreCase("CC")) || (cmd.getName().equalsIgnoreCase("Chat"))) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only open GUIs as a player!");
            } else {
                Player pl = (Player)sender;
                if (args.length == 0) {
                    if (pl.hasPermission(ConfigVariables.InventoryGUIPerm)) {
                        pl.openInventory(Inventorys.makeMainGUI(pl));
                    } else {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                    }
                } else if (args.length > 0) {
                    // "Help" is tested before any permission, so every player can see the help
                    // text.
                    if (args[0].equalsIgnoreCase("Help")) {
                        Methods.helpMsg(pl);
                    } else if (pl.hasPermission(ConfigVariables.InventoryGUIPerm)) {
                        pl.openInventory(Inventorys.makeMainGUI(pl));
                    } else {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                    }
                }
            }
        }

        // Returning true on every path keeps Bukkit from printing the command's usage line.
        return true;
    }
}
