/*
 * Toggles grammar use for a player by flipping "grammar.use" between "1" and "0" in that player's
 * config, after checking the toggleGrammar permission named in the permissions file.
 */
package Commands;

import BrimeFen.Permissions;
import BrimeFen.PlayerConfig;

import Mechanics.ConfigVariables;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GrammarCmd implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("Grammar")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only use grammar as a player!");
            } else {
                Player pl = (Player) sender;
                if (pl.hasPermission(Permissions.getFile().getString("Permissions.toggleGrammar"))) {
                    PlayerConfig.load(pl);
                    // Only "1" counts as on. "0" or any other value is switched to "1", so after
                    // this command the stored value is always either "0" or "1".
                    if (PlayerConfig.get().getString("grammar.use").equals("1")) {
                        // Loading again just before the set keeps PlayerConfig on this player's
                        // data; the confirmation is sent only after save returns.
                        PlayerConfig.load(pl);
                        PlayerConfig.config.set("grammar.use", "0");
                        PlayerConfig.save();
                        pl.sendMessage(ChatColor.GREEN + "You have disabled Grammar!");
                    } else {
                        PlayerConfig.load(pl);
                        PlayerConfig.config.set("grammar.use", "1");
                        PlayerConfig.save();
                        pl.sendMessage(ChatColor.GREEN + "You have enabled Grammar!");
                    }
                } else {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                }
            }
        }

        return true;
    }
}
