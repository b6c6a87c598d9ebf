/*
 * Wires the plugin into the server once, from Main.onEnable. The four core listeners and the base
 * commands are always registered. The chat logger, MOTD, emoji, command spy, info and swear filter
 * parts depend on the flags passed in or on settings booleans read at call time. With
 * PlaceholderAPI in use, it also queues expansion downloads on the console.
 */
package me.SOLVATRO;

import Commands.Chat;
import Commands.ChatAmplifierCmd;
import Commands.ChatClear;
import Commands.ChatColorCmd;
import Commands.ChatInspectUser;
import Commands.CommandSpyCmd;
import Commands.DebugMyColorFile;
import Commands.Emoji;
import Commands.GlobalMute;
import Commands.GrammarCmd;
import Commands.Motd;
import Commands.ReloadColorConfig;

import Events.ChatEvent;
import Events.CommandSpy;
import Events.PlayerJoined;

import BrimeFen.ChatLogger;
import BrimeFen.FileManager;
import BrimeFen.Settings;
import BrimeFen.SwearFilter;

import Inventories.InventoryClicks;

import Misc.InfoMsg;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class RegisterPlugin {
	/**
	 * useLogger adds the chat logger listener. UsingPlaceholderAPI schedules the expansion
	 * downloads.
	 */
	public static void register(boolean useLogger, boolean UsingPlaceholderAPI) {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// Events
		pm.registerEvents(new ChatEvent(), Main.instance);
		pm.registerEvents(new InventoryClicks(), Main.instance);
		pm.registerEvents(new CommandSpy(), Main.instance);
		pm.registerEvents(new PlayerJoined(), Main.instance);
		if(useLogger) {
			pm.registerEvents(new ChatLogger(), Main.instance);
			// The logger listener is registered before ChatLogger.create runs, and only when Main
			// passed true, which follows the Use-ChatLogger setting.
			ChatLogger.create();
			Main.instance.getLogger().info("Using ChatLogger");
		}
		// Commands
		Main.instance.getCommand("ChatColor").setExecutor(new ChatColorCmd());
		Main.instance.getCommand("ChatClear").setExecutor(new ChatClear());
		// ChatClear and ClearChat each get their own ChatClear executor, so the two names behave
		// the same.
		Main.instance.getCommand("ClearChat").setExecutor(new ChatClear());
		// CC and Chat are aliases served by separate Chat instances.
		Main.instance.getCommand("CC").setExecutor(new Chat());
		Main.instance.getCommand("Grammar").setExecutor(new GrammarCmd());
		Main.instance.getCommand("DebugMyColorFile").setExecutor(new DebugMyColorFile());
		Main.instance.getCommand("ChatAmplifier").setExecutor(new ChatAmplifierCmd());
		Main.instance.getCommand("Chat").setExecutor(new Chat());
		Main.instance.getCommand("ReloadColorConfig").setExecutor(new ReloadColorConfig());
		Main.instance.getCommand("ChatInspectUser").setExecutor(new ChatInspectUser());
		Main.instance.getCommand("GlobalMute").setExecutor(new GlobalMute());
		if(Settings.getFile().getBoolean("Use-Motd")) {
			// The MOTD commands are bound only when Use-Motd is true, and FileManager is built
			// with true just before that. With the setting false, neither MOTD nor CCMOTD gets an
			// executor here.
			new FileManager(true);
			Main.instance.getCommand("MOTD").setExecutor(new Motd());
			Main.instance.getCommand("CCMOTD").setExecutor(new Motd());
		}
		if(Settings.getFile().getBoolean("Use-Emojis")) {
			Main.instance.getCommand("Emojis").setExecutor(new Emoji());
			Main.instance.getCommand("Emoji").setExecutor(new Emoji());
		}
		if(Settings.getFile().getBoolean("Use-CommandSpy")) {
			Main.instance.getCommand("CS").setExecutor(new CommandSpyCmd());
			Main.instance.getCommand("CSpy").setExecutor(new CommandSpyCmd());
			Main.instance.getCommand("CommandSpy").setExecutor(new CommandSpyCmd());
		}
		if(Settings.getFile().getBoolean("Use-Info")) {
			Main.instance.getCommand("Info").setExecutor(new InfoMsg());
			Main.instance.getCommand("About").setExecutor(new InfoMsg());
		}
		if(Settings.getFile().getBoolean("Use-Chat-Filter")) {
			// The filter is only constructed here, and no listener for it is registered in this
			// method.
			new SwearFilter();
		}
		if(UsingPlaceholderAPI) {
			Main.instance.getLogger().info("Using PlaceholderAPI");
			// Download the PlaceholderAPI expansions from the eCloud via the console
			Main.instance.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {
				@Override
				public void run() {
					Bukkit.dispatchCommand(Main.instance.getServer().getConsoleSender(), "papi ecloud download Player");
					// The Player and Essentials expansions are always requested. The Vault
					// expansion is requested only when the Vault plugin is enabled at the moment
					// the task runs.
					if(Bukkit.getPluginManager().isPluginEnabled("Vault")) {
						Bukkit.dispatchCommand(Main.instance.getServer().getConsoleSender(), "papi ecloud download Vault");
					}
					Bukkit.dispatchCommand(Main.instance.getServer().getConsoleSender(), "papi ecloud download Essentials");
				}
			}, 40L);
		}
	}
}
