/*
 * Runs every chat message through a chain of checks and formatting at HIGHEST priority: a capitals
 * limit, the global mute, a per-player cooldown, a substring swear filter, and then a choice
 * between staff chat, alerts and the player's saved chat colour. Rejections cancel the event
 * without returning, so later steps mostly still run on a cancelled message and may send their own
 * notices. The player's file is read through PlayerConfig, whose load must come before get or
 * config is read. A self-rescheduling broadcast loop and a title helper sit alongside.
 */
package Events;

import BrimeFen.Permissions;
import BrimeFen.PlayerConfig;
import BrimeFen.Settings;
import BrimeFen.SwearFilter;

import Inventories.Inventorys;

import Mechanics.ConfigVariables;
import Mechanics.Grammar;
import Mechanics.ProcessChat;
import Mechanics.usePlaceholderAPI;

import Misc.Emojis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ChatEvent implements Listener {

	
    /**
     * UUIDs of players still inside their chat cooldown. The list is synchronized because chat
     * events arrive on async threads while the scheduled removal below runs on the main server
     * thread.
     */
    public static List<UUID> PeopleWhoCantTalk = Collections.synchronizedList(new ArrayList<UUID>());
    
   

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChat(final AsyncPlayerChatEvent e) {
    	
		// Cancels a message containing both phrases, but processing continues, so later steps may
		// still send notices to the player.
		if(e.getMessage().contains("Connected with") && e.getMessage().contains("minechat")) {
			e.setCancelled(true);
		}	
		/*
		 * 
		 * Capitals check
		 * 
		 */
		int upper = 0;
		// Counts upper-case letters, looping as many times as the trimmed message is long.
		for(int i = 0; i < e.getMessage().trim().length(); i++)
		 {
		     if(Character.isUpperCase(e.getMessage().charAt(i)))
		         upper ++;
		 }
		
		
		// Too many capitals when upper + 1 exceeds half the trimmed length, using integer
		// division. Example: "HELLO" has length 5, 5 / 2 = 2 and upper + 1 = 6, so it trips; "Hi
		// there" gives 2 > 4, which is false. Messages of three characters or fewer (untrimmed)
		// and holders of BypassCapitalLimit are exempt.
		if(upper+1 > e.getMessage().trim().length() / 2) {
			upper = 0;
			if(!e.getPlayer().hasPermission(Permissions.getFile().getString("Permissions.BypassCapitalLimit")) && e.getMessage().length() > 3) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', (Main.instance.getConfig().getString("Messages.UseLessCapitals"))));
			}
		}
		upper = 0;
    	/*
    	 * 
    	 * Mute Chat
    	 * 
    	 */
		if(Main.instance.chatMuted) {
			// While chat is muted, bypassing players still talk, but with a fixed red
			// name-and-message format; every % is doubled because the chat format is used as a
			// String.format pattern, where a lone % would be read as a conversion.
			if(e.getPlayer().hasPermission(Permissions.getFile().getString("Permissions.bypassMute"))) {
				e.setFormat(ChatColor.translateAlternateColorCodes('&', ChatColor.RED + e.getPlayer().getName() + " &8&l: " + ChatColor.RED + e.getMessage().replace("%", "%%")));
			}else {
				// Everyone else is told chat is muted and the message is cancelled; the normal
				// flow below does not run.
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', (Main.instance.getConfig().getString("Messages.Chat-Is-Muted"))));
				e.setCancelled(true);
			}
		}else {
			
    	/*
    	 * 
    	 * Normal flow
    	 * 
    	 */
    	
    	final Player pl = e.getPlayer();
    	// Loads this player's file into PlayerConfig's shared state; get() reads whatever was
    	// loaded last, so the load has to come first.
    	PlayerConfig.load(pl);
    	String amplifier = PlayerConfig.get().getString("stats.amplifier");
    	// This node decides later whether a player gets any colour handling at all, including
    	// staff chat and alerts.
    	final String ColorPerm = Permissions.getFile().getString("Permissions.useColor");
		String noCapsmsg = e.getMessage().trim();
		String msg = noCapsmsg;
		// The configured chat format first goes through the PlaceholderAPI check for this player
		// and then has its '&' codes translated, giving the prefix used by the plain and coloured
		// branches below.
		String format = Main.instance.getConfig().getString("Format.Chat");
		format = usePlaceholderAPI.check(format, pl);
		final String chatFormatColor = ChatColor.translateAlternateColorCodes('&', format);
		// %Player% in the staff chat format becomes the sender's name; the result is shown in
		// front of the staff message.
		final String staffChatFormat = ConfigVariables.StaffChatFormat.replaceAll("%Player%", pl.getName());
		// The staff text comes from the raw trimmed message with %World% replaced and only the
		// first '@' removed, e.g. "@help me" becomes "help me".
		final String StaffMessage = msg.replaceAll("%World%", pl.getWorld().getName()).replaceFirst("@", "");
			
		// Grammar.process receives the untouched trimmed text and the working copy; only the
		// working copy takes its result, while StaffMessage was already built from the text before
		// this step.
		msg = Grammar.process(noCapsmsg ,msg, pl);
	
		
		

	// Players with BypassTheCooldown go to the else branch further down, which repeats the same
	// filter and formatting without any cooldown bookkeeping.
	if(!pl.hasPermission(Permissions.getFile().getString("Permissions.BypassTheCooldown"))) {
		
		
		// A player still on cooldown gets DontTypeSoFast and a cancelled message; since they are
		// still in the list, the next check skips all filtering and formatting.
		if(PeopleWhoCantTalk.contains(pl.getUniqueId())) {
			e.setCancelled(true);
			pl.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.DontTypeSoFast")));
		}
		if (!PeopleWhoCantTalk.contains(pl.getUniqueId())){
			// Chat-Cooldown is in seconds and becomes ticks at 20 per second, e.g. 3 seconds is a
			// 60-tick delay before the UUID is removed. The UUID is added before the task is
			// scheduled, so a second message in that window is caught above.
			int cooldown = Settings.getFile().getInt("Chat-Cooldown");
			PeopleWhoCantTalk.add(pl.getUniqueId());
			new BukkitRunnable() {
					public void run() {
						PeopleWhoCantTalk.remove(pl.getUniqueId());
					}
				}.runTaskLater(Main.instance,  20 * cooldown);
			
			
			
			
			
			// Reloaded just before PlayerConfig.config is read for the chat colour.
			PlayerConfig.load(pl);
			
			
			
	    	// The filter normalises a copy of the raw message: lower-case, then punctuation,
	    	// spaces and digits stripped, so "B.a-d 1" is compared as "bad". Each filter entry is
	    	// lower-cased and matched as a substring, so short entries also match inside longer
	    	// words.
	    	if(Settings.getFile().getBoolean("Use-Chat-Filter")){
			String message = e.getMessage();
			message = message.toLowerCase();
			message = message.replace(".", "");
			message = message.replace(",", "");
			message = message.replace("*", "");
			message = message.replace("&", "");
			message = message.replace("(", "");
			message = message.replace(")", "");
			message = message.replace("{", "");
			message = message.replace("}", "");
			message = message.replace("!", "");
			message = message.replace("?", "");
			message = message.replace("#", "");
			message = message.replace(" ", "");
			message = message.replace("\\w\\1+", "$1");
			message = message.replace("^", "");
			message = message.replace("%", "");
			message = message.replace("ยง", "");
			message = message.replace("-", "");
			message = message.replace("_", "");
			message = message.replace("$", "");
			message = message.replace("1", "");
			message = message.replace("2", "");
			message = message.replace("3", "");
			message = message.replace("4", "");
			message = message.replace("5", "");
			message = message.replace("6", "");
			message = message.replace("7", "");
			message = message.replace("8", "");
			message = message.replace("9", "");
			message = message.replace("0", "");
			for(String a : SwearFilter.getFile().getStringList("Chat-Filter")){
				// Each matching entry sends the filter message and cancels, so a message hitting
				// two entries produces two notices; bypassFilter holders never match. Formatting
				// below still runs on the cancelled event.
				if(!pl.hasPermission(Permissions.getFile().getString("Permissions.bypassFilter")) && message.contains(a.toLowerCase())){
					 pl.sendMessage(ChatColor.translateAlternateColorCodes('&',SwearFilter.getFile().getString("Filter-Message")));e.setCancelled(true);
				 }
			  }
	        }

	        
			// The saved colour is a code string from "1" to "17"; any other string falls through
			// to the final else.
			String color = PlayerConfig.config.getString("stats.chatColor");
			// Doubled % lets the message be embedded straight into the format pattern; Emojis then
			// works on the escaped text.
			msg = msg.replaceAll("%", "%%");
			msg = Emojis.formatWithEmojis(msg, pl);
			// Without the colour permission the message is appended in white to the chat format
			// and becomes the whole format, so '@' and '#' have no special meaning for these
			// players.
			if(!pl.hasPermission(ColorPerm)) {
		        msg = chatFormatColor + ChatColor.WHITE + msg;
		        e.setFormat(msg);
			}else if(msg.charAt(0) == '@') {
				if(pl.hasPermission(ConfigVariables.StaffChat)) {
					for(Player player : Bukkit.getOnlinePlayers()) {
						if(player.hasPermission(ConfigVariables.StaffChat)) {
							e.setCancelled(true);
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', staffChatFormat) + StaffMessage);
						}
					}
				}else {
					e.setCancelled(true);
					pl.sendMessage(ConfigVariables.ErrorMsg);
				}
			}else if (msg.charAt(0) == '#') {
				if(pl.hasPermission(Permissions.getFile().getString("Permissions.Alert"))) {
					msg = msg.replaceFirst("#", "");
					msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Alert-Prefix"))
							                                                                                + " " + ChatColor.RED + ChatColor.translateAlternateColorCodes('&', msg); 
					e.setFormat(msg);
				}else {
					e.setCancelled(true);
					pl.sendMessage(ConfigVariables.ErrorMsg);
				}
		
			}else  if(color.equals("1")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.WHITE, amplifier, chatFormatColor));
			}else  if(color.equals("2")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.YELLOW, amplifier, chatFormatColor));
			}else  if(color.equals("3")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.LIGHT_PURPLE, amplifier, chatFormatColor));
			}else  if(color.equals("4")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.RED, amplifier, chatFormatColor));
			}else  if(color.equals("5")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.AQUA, amplifier, chatFormatColor));
			}else  if(color.equals("6")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GREEN, amplifier, chatFormatColor));
			}else  if(color.equals("7")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.BLACK, amplifier, chatFormatColor));
			}else  if(color.equals("8")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.BLUE, amplifier, chatFormatColor));
			}else  if(color.equals("9")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_GRAY, amplifier, chatFormatColor));
			} else  if(color.equals("10")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GRAY, amplifier, chatFormatColor));
			} else  if(color.equals("11")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GOLD, amplifier, chatFormatColor));
			} else  if(color.equals("12")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_PURPLE, amplifier, chatFormatColor));
			} else  if(color.equals("13")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_RED, amplifier, chatFormatColor));
			} else  if(color.equals("14")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_AQUA, amplifier, chatFormatColor));
			} else  if(color.equals("15")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_GREEN, amplifier, chatFormatColor));
			}else  if(color.equals("16")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_BLUE, amplifier, chatFormatColor));
			}else if(color.equals("17")) {
				// The escaped %% is one % while ProcessChat.rainbow colours it as one letter, then
				// escaped again so setFormat still gets %%.
				msg = msg.replaceAll("%%", "%");								
				msg = ProcessChat.rainbow(msg);
				msg = msg.replaceAll("%", "%%");
				msg = ProcessChat.chatColor(msg ,ChatColor.DARK_BLUE, amplifier, chatFormatColor);
				e.setFormat(msg);
			}else{
				pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cError! You need to select a ChatColor!"));
				new BukkitRunnable() {
					public void run() {
						pl.openInventory(Inventorys.makeColorGUI(pl));
					}
				}.runTask(Main.instance);
			}
			
			}
	
			
	
		
	}else{

		
			        
			// Cooldown-bypass path: the same reload, filter and formatting as above, with no
			// cooldown check or list entry.
			PlayerConfig.load(pl);
			
	    	if(Settings.getFile().getBoolean("Use-Chat-Filter")){
			String message = e.getMessage();
			message = message.toLowerCase();
			message = message.replace(".", "");
			message = message.replace(",", "");
			message = message.replace("*", "");
			message = message.replace("&", "");
			message = message.replace("(", "");
			message = message.replace(")", "");
			message = message.replace("{", "");
			message = message.replace("}", "");
			message = message.replace("!", "");
			message = message.replace("?", "");
			message = message.replace("#", "");
			message = message.replace(" ", "");
			message = message.replace("\\w\\1+", "$1");
			message = message.replace("^", "");
			message = message.replace("%", "");
			message = message.replace("ยง", "");
			message = message.replace("-", "");
			message = message.replace("_", "");
			message = message.replace("$", "");
			message = message.replace("1", "");
			message = message.replace("2", "");
			message = message.replace("3", "");
			message = message.replace("4", "");
			message = message.replace("5", "");
			message = message.replace("6", "");
			message = message.replace("7", "");
			message = message.replace("8", "");
			message = message.replace("9", "");
			message = message.replace("0", "");
			for(String a : SwearFilter.getFile().getStringList("Chat-Filter")){
				if(!pl.hasPermission(Permissions.getFile().getString("Permissions.bypassFilter")) && message.contains(a.toLowerCase())){
					 pl.sendMessage(ChatColor.translateAlternateColorCodes('&',SwearFilter.getFile().getString("Filter-Message")));e.setCancelled(true);
				 }
			  }
	        }

	        
			String color = PlayerConfig.config.getString("stats.chatColor");
			msg = msg.replaceAll("%", "%%");
			msg = Emojis.formatWithEmojis(msg, pl);
			if(!pl.hasPermission(ColorPerm)) {
		        msg = chatFormatColor + ChatColor.WHITE + msg;
		        e.setFormat(msg);
			}else if(msg.charAt(0) == '@') {
				if(pl.hasPermission(ConfigVariables.StaffChat)) {
					for(Player player : Bukkit.getOnlinePlayers()) {
						if(player.hasPermission(ConfigVariables.StaffChat)) {
							e.setCancelled(true);
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', staffChatFormat) + StaffMessage);
						}
					}
				}else {
					e.setCancelled(true);
					pl.sendMessage(ConfigVariables.ErrorMsg);
				}
			} else if (msg.charAt(0) == '#') {
				if(pl.hasPermission(Permissions.getFile().getString("Permissions.Alert"))) {
					msg = msg.replaceFirst("#", "");
					 	
					msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Messages.Alert-Prefix")) + " " + ChatColor.RED + ChatColor.translateAlternateColorCodes('&', msg);
					
					e.setFormat(msg); 
				}else {
					e.setCancelled(true);
					pl.sendMessage(ConfigVariables.ErrorMsg);
				}
			}else  if(color.equals("1")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.WHITE, amplifier, chatFormatColor));
			}else  if(color.equals("2")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.YELLOW, amplifier, chatFormatColor));
			}else  if(color.equals("3")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.LIGHT_PURPLE, amplifier, chatFormatColor));
			}else  if(color.equals("4")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.RED, amplifier, chatFormatColor));
			}else  if(color.equals("5")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.AQUA, amplifier, chatFormatColor));
			}else  if(color.equals("6")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GREEN, amplifier, chatFormatColor));
			}else  if(color.equals("7")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.BLACK, amplifier, chatFormatColor));
			}else  if(color.equals("8")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.BLUE, amplifier, chatFormatColor));
			}else  if(color.equals("9")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_GRAY, amplifier, chatFormatColor));
			} else  if(color.equals("10")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GRAY, amplifier, chatFormatColor));
			} else  if(color.equals("11")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.GOLD, amplifier, chatFormatColor));
			} else  if(color.equals("12")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_PURPLE, amplifier, chatFormatColor));
			} else  if(color.equals("13")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_RED, amplifier, chatFormatColor));
			} else  if(color.equals("14")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_AQUA, amplifier, chatFormatColor));
			} else  if(color.equals("15")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_GREEN, amplifier, chatFormatColor));
			}else  if(color.equals("16")){
				e.setFormat(ProcessChat.chatColor(msg ,ChatColor.DARK_BLUE, amplifier, chatFormatColor));
			}else if(color.equals("17")) {
				// Unlike the cooldown path, rainbow text here turns each escaped %% into the word
				// " percent", e.g. "50%" becomes "50 percent", so no % reaches the format.
				msg = msg.replaceAll("%%", " percent");								
				msg = ProcessChat.rainbow(msg);
				msg = ProcessChat.chatColor(msg ,ChatColor.DARK_BLUE, amplifier, chatFormatColor);
				e.setFormat(msg);
			} else{
				pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cError! You need to select a ChatColor!"));
				new BukkitRunnable() {
					public void run() {
						pl.openInventory(Inventorys.makeColorGUI(pl));
					}
				}.runTask(Main.instance);
			}
			
		
	}
    }
	}
    
    
    public static void initializeProcess() {
    	
    }
    /**
     * Schedules one async delayed task after Broadcast-Delay seconds at 20 ticks each (300 seconds
     * is 6000 ticks), only while Use-Broadcasts is on. The task calls broadcast() again first, so
     * the lines repeat every delay until the setting is off when rescheduling; each extra outside
     * call starts another independent chain.
     */
    public static void broadcast() {
    	if(Settings.getFile().getBoolean("Use-Broadcasts")) {
    		Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.instance, new Runnable() {
    
    			@Override
    			public void run() {
    				// Rescheduled before the lines are sent, so the next round is already queued
    				// when this one broadcasts.
    				broadcast();
    				for(String msg : Main.instance.getConfig().getStringList("Broadcasts")) {
    					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
    				}
    				
    			}
    	
    		}, Settings.getFile().getInt("Broadcast-Delay") * 20L);
    	}
    	
    }
    
    public static void sendTitle(Player pl, ChatColor color) {
    	// The colour prefixes both lines, and the title shows a literal '&' plus the colour's code
    	// character, e.g. YELLOW gives "You selected &e".
    	pl.sendTitle(color + "You selected &" + color.getChar(), color + "Enjoy!");
    }
}
