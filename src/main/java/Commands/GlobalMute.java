/*
 * Toggles the server-wide chatMuted flag held on Main.instance and broadcasts the matching text
 * from the main config's Messages.Mute-On or Messages.Mute-Off, translated from & codes. A
 * non-player sender can toggle with no permission check; a player needs the muteChat permission
 * named in the permissions file.
 */
package Commands;

import BrimeFen.Permissions;

import Mechanics.ConfigVariables;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalMute implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("GlobalMute")) {
            if (!(sender instanceof Player)) {
                // Non-player senders, such as the console, run the same toggle as permitted
                // players, without a permission test.
                if (Main.instance.chatMuted) {
                    Main.instance.chatMuted = false;
                    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Mute-Off")));
                } else {
                    Main.instance.chatMuted = true;
                    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Mute-On")));
                }
            } else {
                Player pl = (Player) sender;
                if (pl.hasPermission(Permissions.getFile().getString("Permissions.muteChat"))) {
                    // Each call inverts the current flag: a muted chat becomes unmuted and
                    // everyone receives the Mute-Off text, and the reverse for an unmuted chat.
                    if (Main.instance.chatMuted) {
                        Main.instance.chatMuted = false;
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Mute-Off")));
                    } else {
                        Main.instance.chatMuted = true;
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Mute-On")));
                    }
                } else {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                }
            }
        }

        return true;
    }
}
