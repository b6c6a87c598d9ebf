/*
 * Lets any player, with no permission check, run PlayerConfig.create for themself and then save
 * the result; console senders only get a refusal.
 */
package Commands;

import BrimeFen.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DebugMyColorFile implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("DebugMyColorFile")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You are not a player!");
            } else {
                Player pl = (Player) sender;
                // The confirmation is sent before the create and save calls run.
                pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebugged your file!"));
                PlayerConfig.create(pl);
                PlayerConfig.save();
            }
        }

        return true;
    }
}
