/*
 * Opens a GUI about another online player for a player who holds the inspect permission named in
 * the permissions file. The target must be online under its exact name, and inspecting oneself is
 * refused; console senders only get a message.
 */
package Commands;

import BrimeFen.Permissions;

import Inventories.Inventorys;

import Mechanics.ConfigVariables;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatInspectUser implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ChatInspectUser")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can not open a GUI in console!");
            } else {
                Player pl = (Player) sender;
                // Only a single argument is handled; any other count does nothing and still
                // returns true.
                if (args.length == 1) {
                    // The permission node is read from the permissions file on each call instead
                    // of being fixed in code.
                    if (pl.hasPermission(Permissions.getFile().getString("Permissions.inspectUsers"))) {
                        // The lookup is exact and online-only, and the same player is fetched
                        // again on the next line.
                        if (Bukkit.getPlayerExact(args[0]) != null) {
                            Player target = Bukkit.getPlayerExact(args[0]);
                            if (target.getName() == pl.getName()) {
                                pl.sendMessage(ChatColor.RED + "You can not inspect yourself");
                            } else {
                                // makePlayerGUI receives both the viewer and the inspected player.
                                pl.openInventory(Inventorys.makePlayerGUI(pl, target));
                            }
                        } else {
                            pl.sendMessage(ChatColor.RED + "This player is not online!");
                        }
                    } else {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                    }
                }
            }
        }
        return true;
    }
}
