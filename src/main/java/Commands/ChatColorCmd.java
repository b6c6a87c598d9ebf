/*
 * Sets a player's chat colour from a single argument by storing a numeric code under
 * "stats.chatColor" in that player's config. The player needs the general colour permission first,
 * then a separate permission for the chosen colour. On success the colour may be shown as a title,
 * a bold confirmation is sent in that colour, and the config is saved. Colour codes are matched
 * case-sensitively, while "Help" ignores case. The private sendTitle helper applies the settings
 * flag before handing off to ChatEvent.
 */
package Commands;

import Events.ChatEvent;

import BrimeFen.PlayerConfig;
import BrimeFen.Settings;

import Mechanics.ConfigVariables;
import Mechanics.Methods;
import Mechanics.ProcessChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatColorCmd implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ChatColor")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only set a color if you are a player!");
            } else {
                Player pl = (Player)sender;
                // The general colour permission is checked before the arguments, so without it
                // even "Help" is refused.
                if (!pl.hasPermission(ConfigVariables.ColorPerm)) {
                    pl.sendMessage(ConfigVariables.ErrorMsg);
                } else if (args.length >= 1 && args.length <= 1) {
                    // This load runs before any branch, including Help and unknown codes, so the
                    // static PlayerConfig.config refers to this player whenever a branch below
                    // sets and saves it.
                    PlayerConfig.load(pl);
                    // Codes are compared with equals, so "&F" does not match here and ends at the
                    // usage message.
                    if (args[0].equals("&f")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUIf)) {
                            // The title, if enabled, is shown before the chat confirmation and
                            // before the save.
                            sendTitle(pl, ChatColor.WHITE);
                            pl.sendMessage(ChatColor.WHITE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To White!");
                            // Each colour stores its own string code: &f=1, &e=2, &d=3, &c=4,
                            // &b=5, &a=6, &0=7, then &9 down to &1 as 8 to 16, and rainbow is 17.
                            // Code that reads "stats.chatColor" back has to use the same table.
                            PlayerConfig.config.set("stats.chatColor", "1");
                            PlayerConfig.save();
                        } else {
                            // A missing per-colour permission sends the error message and leaves
                            // the stored colour unchanged.
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equalsIgnoreCase("Help")) {
                        Methods.helpMsg(pl);
                    } else if (args[0].equals("&e")) {
                        // Every remaining colour branch follows the same steps: per-colour
                        // permission, optional title, bold confirmation in that colour, then set
                        // and save.
                        if (pl.hasPermission(ConfigVariables.InventoryGUIe)) {
                            sendTitle(pl, ChatColor.YELLOW);
                            pl.sendMessage(ChatColor.YELLOW.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Yellow!");
                            PlayerConfig.config.set("stats.chatColor", "2");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&d")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUId)) {
                            sendTitle(pl, ChatColor.LIGHT_PURPLE);
                            pl.sendMessage(ChatColor.LIGHT_PURPLE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Pink!");
                            PlayerConfig.config.set("stats.chatColor", "3");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&c")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUIc)) {
                            sendTitle(pl, ChatColor.RED);
                            pl.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Red!");
                            PlayerConfig.config.set("stats.chatColor", "4");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&b")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUIb)) {
                            sendTitle(pl, ChatColor.AQUA);
                            pl.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Blue!");
                            PlayerConfig.config.set("stats.chatColor", "5");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("rainbow")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUIRainbow)) {
                            // The confirmation itself is passed through ProcessChat.rainbow
                            // instead of being prefixed with a single colour.
                            pl.sendMessage(ProcessChat.rainbow("You Have Set Your ChatColor To Rainbow!"));
                            PlayerConfig.config.set("stats.chatColor", "17");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&a")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUIa)) {
                            sendTitle(pl, ChatColor.GREEN);
                            pl.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Green!");
                            PlayerConfig.config.set("stats.chatColor", "6");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&0")) {
                        // Black is placed between the letter codes and "&9", so it takes code 7,
                        // and the digits from "&9" downward start at 8.
                        if (pl.hasPermission(ConfigVariables.InventoryGUI0)) {
                            sendTitle(pl, ChatColor.BLACK);
                            pl.sendMessage(ChatColor.BLACK.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Black!");
                            PlayerConfig.config.set("stats.chatColor", "7");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&9")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI9)) {
                            sendTitle(pl, ChatColor.BLUE);
                            pl.sendMessage(ChatColor.BLUE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Blue!");
                            PlayerConfig.config.set("stats.chatColor", "8");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&8")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI8)) {
                            sendTitle(pl, ChatColor.DARK_GRAY);
                            pl.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Gray!");
                            PlayerConfig.config.set("stats.chatColor", "9");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&7")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI7)) {
                            sendTitle(pl, ChatColor.GRAY);
                            pl.sendMessage(ChatColor.GRAY.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Gray!");
                            PlayerConfig.config.set("stats.chatColor", "10");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&6")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI6)) {
                            sendTitle(pl, ChatColor.GOLD);
                            pl.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Gold!");
                            PlayerConfig.config.set("stats.chatColor", "11");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&5")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI5)) {
                            sendTitle(pl, ChatColor.DARK_PURPLE);
                            pl.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Purple!");
                            PlayerConfig.config.set("stats.chatColor", "12");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&4")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI4)) {
                            sendTitle(pl, ChatColor.DARK_RED);
                            pl.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Red!");
                            PlayerConfig.config.set("stats.chatColor", "13");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&3")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI3)) {
                            sendTitle(pl, ChatColor.DARK_AQUA);
                            pl.sendMessage(ChatColor.DARK_AQUA.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Aqua!");
                            PlayerConfig.config.set("stats.chatColor", "14");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&2")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI2)) {
                            sendTitle(pl, ChatColor.DARK_GREEN);
                            pl.sendMessage(ChatColor.DARK_GREEN.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Green!");
                            PlayerConfig.config.set("stats.chatColor", "15");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else if (args[0].equals("&1")) {
                        if (pl.hasPermission(ConfigVariables.InventoryGUI1)) {
                            sendTitle(pl, ChatColor.DARK_BLUE);
                            pl.sendMessage(ChatColor.DARK_BLUE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Blue!");
                            PlayerConfig.config.set("stats.chatColor", "16");
                            PlayerConfig.save();
                        } else {
                            pl.sendMessage(ConfigVariables.ErrorMsg);
                        }
                    } else {
                        // Reached by any single argument that is none of the listed codes or
                        // "Help".
                        pl.sendMessage(ChatColor.RED + "Correct Usage" + ChatColor.DARK_GRAY + " : " + ChatColor.GRAY.toString() + ChatColor.ITALIC + "/ChatColor (Color Code)");
                    }
                } else {
                    // Reached when there are no arguments or more than one.
                    pl.sendMessage(ChatColor.RED + "Correct Usage" + ChatColor.DARK_GRAY + " : " + ChatColor.GRAY.toString() + ChatColor.ITALIC + "/ChatColor (Color Code)");
                }
            }
        }

        // Always true, so Bukkit adds no usage text of its own; the two usage messages above take
        // its place.
        return true;
    }

    /**
     * Forwards to ChatEvent.sendTitle only when the settings file's "Use-Titles-In-Commands" flag
     * is true; otherwise it does nothing. The flag is read on every call, so each command follows
     * the settings as currently loaded.
     */
    private void sendTitle(Player pl, ChatColor color) {
        if (Settings.getFile().getBoolean("Use-Titles-In-Commands")) {
            ChatEvent.sendTitle(pl, color);
        }
    }
}
