/*
 * Toggles command spying for a player by flipping "commandspy.use" between "0" and "1" in that
 * player's config. The player needs the seeCommands permission from the permissions file, and the
 * settings file must have "Use-CommandSpy" enabled. Both confirmation messages are prefixed with
 * the colour in the main config's "CommandSpy.Color", translated from & codes.
 */
package Commands;

import BrimeFen.Permissions;
import BrimeFen.PlayerConfig;
import BrimeFen.Settings;

import Mechanics.ConfigVariables;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpyCmd implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Three command names share this executor.
        if (cmd.getName().equalsIgnoreCase("CSpy") || cmd.getName().equalsIgnoreCase("Commandspy") || cmd.getName().equalsIgnoreCase("CS")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can already see commands as console!");
            } else {
                Player pl = (Player) sender;
                // The permission is checked before the feature flag, so an unpermitted player gets
                // the error message even while CommandSpy is disabled.
                if (pl.hasPermission(Permissions.getFile().getString("Permissions.seeCommands"))) {
                    if (Settings.getFile().getBoolean("Use-CommandSpy")) {
                        // The player's config must be loaded before the get, set and save calls
                        // below, which all act on PlayerConfig's current data.
                        PlayerConfig.load(pl);
                        // Only "0" counts as off. Any other stored value is treated as on and is
                        // switched to "0"; for example, "1" becomes "0".
                        if (PlayerConfig.get().getString("commandspy.use").equals("0")) {
                            pl.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("CommandSpy.Color")) + "You have enabled CommandSpy");
                            PlayerConfig.config.set("commandspy.use", "1");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("CommandSpy.Color")) + "You have disabled CommandSpy");
                            PlayerConfig.config.set("commandspy.use", "0");
                            PlayerConfig.save();
                        }
                    } else {
                        pl.sendMessage(ChatColor.RED + "CommandSpy is disabled!");
                    }
                } else {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                }

            }
        }

        return true;
    }
}
