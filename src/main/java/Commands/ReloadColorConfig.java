/*
 * Reloads the plugin config, rebuilds Settings and, when Use-Motd is on, rebuilds MOTDFile.
 * Console senders may always reload. Players need the node named under Permissions.reload in the
 * permissions file and otherwise get ConfigVariables.ErrorMsg.
 */
package Commands;

import BrimeFen.MOTDFile;
import BrimeFen.Permissions;
import BrimeFen.Settings;

import Mechanics.ConfigVariables;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadColorConfig implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,  String[] args) {
			if(cmd.getName().equalsIgnoreCase("ReloadColorConfig")) {
				if(!(sender instanceof Player)) {
					 	sender.sendMessage("Reloading configuration");
					 	Main.instance.reloadConfig();
						// Settings is rebuilt before its Use-Motd flag is read, so the MOTD file
						// follows the freshly reloaded setting.
						new Settings();
						if(Settings.getFile().getBoolean("Use-Motd")) {
							new MOTDFile();
						}
					}else{
						Player pl = (Player)sender;
					 if (pl.hasPermission(Permissions.getFile().getString("Permissions.reload"))) {
						 Main.instance.reloadConfig();
							new Settings();
							if(Settings.getFile().getBoolean("Use-Motd")) {
								new MOTDFile();
							}
						 pl.sendMessage(ChatColor.GREEN + "ChatColor has been reloaded");
					 	}else{
						 pl.sendMessage(ConfigVariables.ErrorMsg);
					 	}
					}
			}
			// Always true, so no usage text is shown, even to a denied player.
			return true;
	  }
}
