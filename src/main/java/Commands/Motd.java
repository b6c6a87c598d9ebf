/*
 * Sends the requesting player each line of the MOTD list from the MOTD file, with %World% and
 * %Player% replaced by their world name and display name, and turns console senders away with a
 * notice.
 */
package Commands;

import BrimeFen.MOTDFile;

import me.SOLVATRO.Main;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Motd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Bound to both Motd and CCMotd, the name the join listener dispatches as the joining
		// player.
		if(cmd.getName().equalsIgnoreCase("Motd") || cmd.getName().equalsIgnoreCase("CCMotd")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;				
				for(String s : MOTDFile.getFile().getStringList("MOTD")) {
					// With PlaceholderAPI in use each line goes through setPlaceholders; otherwise
					// only '&' colour codes are translated.
					if(Main.usePlaceholderAPI ) {
						s = s.replace("%World%", player.getWorld().getName());
						s = s.replace("%Player%", player.getDisplayName());
						player.sendMessage(PlaceholderAPI.setPlaceholders(player, s));
					}else {
						s = s.replace("%World%", player.getWorld().getName());
						s = s.replace("%Player%", player.getDisplayName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
					}
				}
				
				
			}else {
				sender.sendMessage("You can only view the MOTD as a player!");
			}

		}
		// Returns true in every case, so Bukkit never prints the command's usage text.
		return true;
	}
}
