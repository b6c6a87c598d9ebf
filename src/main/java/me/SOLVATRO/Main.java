/*
 * Plugin entry point whose onEnable stores the running instance, builds the settings, permissions
 * and inspection objects, and loads the config defaults. It then reads the four punishment command
 * strings from the inspection file and picks the two RegisterPlugin flags from the PlaceholderAPI
 * and ChatLogger settings. It ends with Loop.start. Other classes read the static fields here,
 * such as instance and useJSONCommandSpy, and Loop reads fixTicks.
 */
package me.SOLVATRO;

import BrimeFen.Inspection;
import BrimeFen.Permissions;
import BrimeFen.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	// Seconds are multiplied by 20 because 20 ticks is 1 second; used as the period for fixing the 'ChatColor' file of a player
	int fixTicks = getConfig().getInt("Auto-Fix-Seconds") * 20;
	public static Main instance;
	boolean useGrammar = false;
	public boolean chatMuted = false;

	public static String kickCmd, banCmd, banIPCmd, muteCmd;
	public static boolean usePlaceholderAPI = false;
	public static boolean useJSONCommandSpy = false;
	public static boolean scanning = false;

	public void onEnable() {
		// Set first because RegisterPlugin and Loop reach the plugin only through this static
		// field.
		instance = this;
		new Settings();
		new Permissions();
		new Inspection();
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		kickCmd = Inspection.getFile().getString("Inspect.KickCommand");
		banCmd = Inspection.getFile().getString("Inspect.BanCommand");
		banIPCmd = Inspection.getFile().getString("Inspect.BanIPCommand");
		muteCmd = Inspection.getFile().getString("Inspect.MuteCommand");
		
		if(Settings.getFile().getBoolean("Use-PlaceholderAPI")) {
			usePlaceholderAPI = true;
		}else {
			usePlaceholderAPI = false;
		}
		if(usePlaceholderAPI) {
			if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
				if(Settings.getFile().getBoolean("Use-ChatLogger")) {
					RegisterPlugin.register(true, true);
				}else {
					RegisterPlugin.register(false, true);
				}
			}else {
				getLogger().info("Could not find PlaceholderAPI! ChatColor can not work without it!");
				// When PlaceholderAPI is requested but not enabled, RegisterPlugin is never
				// called. This broadcast then repeats every 500 ticks (25 seconds), starting after
				// 500 ticks, and Loop.start still runs.
				getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					@Override
					public void run() {
						Bukkit.broadcastMessage(
								ChatColor.translateAlternateColorCodes('&', "&7ChatColor &b&l> &cPlaceholderAPI is enabled in the settings.yml, But PlaceholderAPI is not installed!"));
					}
				}, 500L, 500L);
			}
		}else {
			if(Settings.getFile().getBoolean("Use-ChatLogger")) {
				RegisterPlugin.register(true, false);
			}else {
				RegisterPlugin.register(false, false);
			}
		}
		Loop.start();
	}
}
