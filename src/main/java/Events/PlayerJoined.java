/*
 * On join, runs the CCMOTD command as the player when Use-Motd is on, checks for updates, and
 * creates and saves a chat colour file for the player if none exists, logging it when
 * Auto-Fix-Messages-In-Console is set.
 */
package Events;

import BrimeFen.PlayerConfig;
import BrimeFen.Settings;

import Mechanics.Updater;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoined implements Listener {
	 @EventHandler
	    public void onPlayerJoin(PlayerJoinEvent e){
	        Player p = e.getPlayer();
	        if(Settings.getFile().getBoolean("Use-Motd")) {
	        	// Dispatched as the player so the Motd executor sees a Player sender.
	        	Bukkit.getServer().dispatchCommand(p, "CCMOTD");
	        }
	    	Updater.checkUpdate(p);
    		PlayerConfig.load(p);
    		// Checked after load(p); an existing file is left unchanged.
    		if(PlayerConfig.cfile.exists()) {
	     } else {
	    	 if(Main.instance.getConfig().getBoolean("Auto-Fix-Messages-In-Console")) {
	    		 Main.instance.getLogger().info(p.getName() + "'s ChatColor file does not exist! Creating...");
	    	 }
	      PlayerConfig.create(p);
	      PlayerConfig.save();
	     }
	      
	       
	    
	 }
}
