package me.SOLVATRO;

import Events.ChatEvent;

import BrimeFen.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Runs the startup checks and then the repeating ChatColor file check; Loop.start runs once on
 * enable, from Main.
 */
public class Loop {
	public static void start() {
		// JSON command spy is turned on only when the server version string contains 1.12.2 and
		// the config allows it.
		if(Bukkit.getVersion().contains("1.12.2") && Main.instance.getConfig().getBoolean("JSON.CommandSpy")) {
			Main.useJSONCommandSpy = true;
		}
		ChatEvent.broadcast();
		for(Player pla : Bukkit.getOnlinePlayers()) {
			PlayerConfig.load(pla);
			// PlayerConfig.cfile holds whichever player was loaded last, so each check relies on
			// the load just before it.
			if(!PlayerConfig.cfile.exists()) {
				if(Main.instance.getConfig().getBoolean("Auto-Fix-Messages-In-Console")) {
					Main.instance.getLogger().info(pla.getName() + "'s ChatColor file does not exist! Creating...");
				}
				PlayerConfig.create(pla);
				PlayerConfig.save();
			}
		}
		FIX();
	}
	
	/**
	 * The period is fixTicks, so an Auto-Fix-Seconds value of 5 repeats every 100 ticks.
	 * The first run starts at delay 0, right after the pass in start.
	 */
	public static void FIX() {
		/*Periodically checks each online player for their ChatColor file,
		  and creates a new one if it does not exist*/
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				// This runs on the main server thread, as the commands and menus that use PlayerConfig do.
				for(Player pla : Bukkit.getOnlinePlayers()) {
					PlayerConfig.load(pla);
					if(!PlayerConfig.cfile.exists()) {
						if(Main.instance.getConfig().getBoolean("Auto-Fix-Messages-In-Console")) {
							Main.instance.getLogger().info(pla.getName() + "'s ChatColor file does not exist! Creating...");
						}
						PlayerConfig.create(pla);
						PlayerConfig.save();
					}
				}
			}
		}, 0L, Main.instance.fixTicks);
	}
}
