/*
 * Lets a permitted player open the amplifier GUI, or write an amplifier level for another online
 * player into that player's stored config. With no arguments the GUI opens; with a player name and
 * a one-letter code the matching level is saved as a string under "stats.amplifier". PlayerConfig
 * is loaded for the target before its static config is set and saved, so that load has to stay
 * ahead of the writes.
 */
package Commands;

import BrimeFen.PlayerConfig;

import Inventories.Inventorys;

import Mechanics.ConfigVariables;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatAmplifierCmd implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ChatAmplifier")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only set a amplifier if you are a player");
            } else {
                Player pl = (Player) sender;
                // Both tests must pass. A two-argument call without the permission does not reach
                // the zero-argument branch below; it falls to the final error branch instead.
                if (args.length == 2 && pl.hasPermission(ConfigVariables.ChatAmplifierPermission)) {
                    // The name must match an online player exactly; an offline or misspelt name
                    // gives null.
                    Player target = Bukkit.getPlayerExact(args[0]);
                    if (target == null) {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                        // Returning false makes Bukkit also show the command's usage text after
                        // the error message.
                        return false;
                    }
                    PlayerConfig.load(target);
                    if (pl.getName() == target.getName()) {
                        pl.openInventory(Inventorys.makeAmplifierGUI(pl));
                    } else if (args[1].equalsIgnoreCase("l")) {
                        PlayerConfig.config.set("stats.amplifier", "3");
                        PlayerConfig.save();
                    } else if (args[1].equalsIgnoreCase("o")) {
                        PlayerConfig.config.set("stats.amplifier", "2");
                        PlayerConfig.save();
                    } else if (args[1].equalsIgnoreCase("k")) {
                        PlayerConfig.config.set("stats.amplifier", "4");
                        PlayerConfig.save();
                    } else if (args[1].equalsIgnoreCase("r")) {
                        PlayerConfig.config.set("stats.amplifier", "1");
                        PlayerConfig.save();
                    } else if (args[1].equalsIgnoreCase("n")) {
                        PlayerConfig.config.set("stats.amplifier", "5");
                        PlayerConfig.save();
                    } else if (args[1].equalsIgnoreCase("m")) {
                        PlayerConfig.config.set("stats.amplifier", "6");
                        PlayerConfig.save();
                    } else {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                    }
                } else if (args.length == 0) {
                    if (pl.hasPermission(ConfigVariables.ChatAmplifierPermission)) {
                        pl.openInventory(Inventorys.makeAmplifierGUI(pl));
                    } else {
                        pl.sendMessage(ConfigVariables.ErrorMsg);
                    }
                } else {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                }
            }
        }

        return true;
    }
}
