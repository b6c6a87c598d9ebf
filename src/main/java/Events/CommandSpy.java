/*
 * Relays each command a player types to online players who hold the seeCommands permission and
 * have commandspy.use set to "1" in their own file, when Use-CommandSpy is on. The text is the
 * sender's name and the command without its slash in the configured colour, delivered as an action
 * bar, a clickable JSON message or plain chat depending on config.
 */
package Events;

import ActionBar.ActionBar;

import BrimeFen.Permissions;
import BrimeFen.PlayerConfig;
import BrimeFen.Settings;

import Mechanics.Methods;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandSpy implements Listener {
	@EventHandler
	public void spy(PlayerCommandPreprocessEvent e) {
		
		Player pl = e.getPlayer();
		String cmd = e.getMessage().replaceFirst("/", "");
		String color = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("CommandSpy.Color"));
		if(cmd.startsWith(".say")) {
			Bukkit.broadcastMessage("test");
		}
		String msg = color + pl.getName() + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + color + cmd;
		if(Settings.getFile().getBoolean("Use-CommandSpy")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				if(pl.getName() != player.getName()) {
					if(player.hasPermission(Permissions.getFile().getString("Permissions.seeCommands"))) {
						// Each recipient's file is loaded right before get(), so the
						// commandspy.use check reads that recipient's setting.
						PlayerConfig.load(player);
						if(PlayerConfig.get().getString("commandspy.use").equals("1")) {
							if(Main.instance.getConfig().getBoolean("CommandSpy.ActionBar")) {
								ActionBar.send(player, msg);
							}else {
								if(Main.useJSONCommandSpy) {
									// Clicking this message runs /ChatInspectUser with the
									// sender's name.
									Methods.msg(player, msg, "blue", false, false, false, false, "/ChatInspectUser " + pl.getName(), "Options", "red");
								}else {
									player.sendMessage(msg);
								}
							}
						}
					}
				}
			}
		}
	}
}
