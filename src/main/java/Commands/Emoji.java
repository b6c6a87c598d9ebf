/*
 * Sends the emoji list to a player who runs Emoji or Emojis by delegating to Emojis.tellTheEmojis.
 * Console senders get a refusal, and no permission is checked here.
 */
package Commands;

import Misc.Emojis;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Emoji implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("Emoji") || cmd.getName().equalsIgnoreCase("Emojis")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only view Emojis as a player!");
            } else {
                Player player = (Player) sender;

                Emojis.tellTheEmojis(player);
            }
        }

        return true;
    }
}
