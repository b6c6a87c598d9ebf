/*
 * Routes clicks in the plugin's own menus, telling them apart by inventory title. Inside a
 * recognised menu the click is cancelled so nothing can be moved, and the clicked stack is
 * compared with the template items in Items to pick an action: open another menu built by
 * Inventorys, store a chat setting for the player through PlayerConfig, clear chat, or run a
 * moderation command as the clicker. The title tests are separate if statements, so a title
 * passing more than one would run each matching block.
 */
package Inventories;

import BrimeFen.Permissions;
import BrimeFen.PlayerConfig;

import Mechanics.ConfigVariables;
import Mechanics.ProcessChat;

import anvilgui.AnvilGUI;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Receives clicks only once registered as a Bukkit listener; it holds no state of its own, and all
 * per-player data goes through PlayerConfig.
 */
public class InventoryClicks  implements Listener {
       
        @EventHandler
        public void onInventoryClick(InventoryClickEvent event){
                Player player = (Player) event.getWhoClicked();
                // May be null for an empty slot or a click outside the window; every test below
                // calls equals on the template item, so null simply matches nothing.
                ItemStack clicked = event.getCurrentItem();
                Inventory inventry = event.getInventory();
                // Main menu: only routes to the amplifier or colour submenu, and nothing is saved
                // here.
                if(inventry.getName().equals(Inventorys.mainInvTitle)){
                        event.setCancelled(true);
                        if(Items.amplifierGui.equals(clicked)) {
                            player.openInventory(Inventorys.makeAmplifierGUI(player));
                        } else if(Items.colorGui.equals(clicked)) {
                            player.openInventory(Inventorys.makeColorGUI(player));
                        }
                }
                
                // Amplifier menu stores a text style code as a string under stats.amplifier:
                // Normal 1, Italic 2, Bold 3, Magic 4, Underline 5, Strikethrough 6. Every style
                // choice reopens the main menu, sends a styled confirmation and saves.
                if(inventry.getName().equals(Inventorys.amplifierInvTitle)){
                        // Loads the clicker's data into PlayerConfig before any set or save,
                        // because those calls act on PlayerConfig's shared static config rather
                        // than on a player argument.
                        PlayerConfig.load(player);
                        event.setCancelled(true);
                        if(Items.bold.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                player.sendMessage(ChatColor.BOLD + "You Have Set Your Amplifier To Bold!");
                                // Stored as the string "3", not a number, so readers must compare
                                // strings.
                                PlayerConfig.config.set("stats.amplifier", "3");
                                PlayerConfig.save();
                        }else if(Items.italic.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                player.sendMessage(ChatColor.ITALIC + "You Have Set Your Amplifier To Italic!");
                                PlayerConfig.config.set("stats.amplifier", "2");
                                PlayerConfig.save();
                        }else if(Items.magic.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                        // The &k code scrambles the surrounding iii marks,
                                        // previewing the Magic style.
                                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&kiii &fYou Have Set Your Amplifier To Magic! &8&kiii"));
                                PlayerConfig.config.set("stats.amplifier", "4");
                                PlayerConfig.save();
                        }else if(Items.underline.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                player.sendMessage(ChatColor.UNDERLINE + "You Have Set Your Amplifier To Underline!");
                                PlayerConfig.config.set("stats.amplifier", "5");
                                PlayerConfig.save();
                        }else if(Items.strikethrough.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                player.sendMessage(ChatColor.STRIKETHROUGH + "You Have Set Your Amplifier To Strikethrough!");
                                PlayerConfig.config.set("stats.amplifier", "6");
                                PlayerConfig.save();
                        }else if(Items.normal.equals(clicked)) {
                                player.openInventory(Inventorys.makeMainGUI(player));
                                player.sendMessage(ChatColor.WHITE + "You Have Set Your Amplifier To Normal!");
                                PlayerConfig.config.set("stats.amplifier", "1");
                                PlayerConfig.save();
                        }else if(Items.backbutton.equals(clicked)){
                                player.closeInventory();
                                player.openInventory(Inventorys.makeMainGUI(player));
                        }

                }
                // Clear menu: nothing is stored; chat is pushed off screen with blank lines.
                if(inventry.getName().equals(Inventorys.clearTitle)){
                        event.setCancelled(true);
                        if(Items.clearMyself.equals(clicked)){
                                // 100 empty messages scroll earlier lines out of the visible chat;
                                // only the clicker's view changes.
                                for(int i = 0; i < 100; i++){
                                        player.sendMessage("");
                                }
                                }
                                else if(Items.clearAll.equals(clicked)){
                                        // Clear all sends the same 100 blank lines to each online
                                        // player, so 20 players receive 2000 messages.
                                        for(Player pla : Bukkit.getOnlinePlayers()){
                                        for(int i = 0; i < 100; i++){
                                                pla.sendMessage("");
                                        }
                                        
                                }
                        }
                }
                // Player options menu, matched by substring rather than equality because the title
                // carries the target's name.
                if(inventry.getName().contains("Options for")){
                    event.setCancelled(true);
                    // Strips the first "Options for " so a title "Options for Steve" yields
                    // "Steve"; getPlayerExact then needs the exact online name.
                    Player targetPlayer = Bukkit.getPlayerExact(inventry.getName().replaceFirst("Options for ", ""));
                    // A target not online ends the whole handler here, so no later title check
                    // runs for this click.
                    if (targetPlayer == null) {
                        return;
                    }

                    // Fills %Player% now and leaves %reason% for the anvil input; for a template
                    // "kick %Player% %reason%" and target Steve this gives "kick Steve %reason%".
                    // Declared final so the lambdas below can capture them.
                    final String kickCmd = Main.kickCmd.replace("%Player%", targetPlayer.getName());
                    final String banCmd = Main.banCmd.replace("%Player%", targetPlayer.getName());
                    final String banIPCmd = Main.banIPCmd.replace("%Player%", targetPlayer.getName());

                    // On 1.12.2 an anvil prompt asks for the reason before the command runs
                    if(Items.ban.equals(clicked)){
                        // A plain substring test on the server version string; on any other
                        // version the reason prompt and the templates from Main are skipped and a
                        // fixed "ban <name>" runs instead.
                        if (Bukkit.getVersion().contains("1.12.2")) {
                            new AnvilGUI(Main.instance, player, "Reason", (p, reason) -> {
                                // Receives the typed reason; the command runs as the clicking
                                // player, so that player's own permissions decide whether it
                                // works.
                                Bukkit.getServer().dispatchCommand(player, banCmd.replace("%reason%", reason));
                                return null;
                            });
                            } else {
                                Bukkit.getServer().dispatchCommand(player, "ban " + targetPlayer.getName());
                            }
                    }
                    else if(Items.banip.equals(clicked)){
                        // Same flow as ban, using the IP-ban template or a fixed "banip <name>".
                        if (Bukkit.getVersion().contains("1.12.2")) {
                            new AnvilGUI(Main.instance, player, "Reason", (p, reason) -> {
                                Bukkit.getServer().dispatchCommand(player, banIPCmd.replace("%reason%", reason));
                                return null;
                            });
                            } else {
                                Bukkit.getServer().dispatchCommand(player, "banip " + targetPlayer.getName());
                            }
                    }
                    else if(Items.mute.equals(clicked)){
                        // Mute has no version branch or reason prompt; it always dispatches "mute
                        // <name>" as the clicker.
                        Bukkit.getServer().dispatchCommand(player, "mute " + targetPlayer.getName());
                    }
                    else if(Items.kick.equals(clicked)){
                        // Kick follows the same version split, with the kick template.
                        if (Bukkit.getVersion().contains("1.12.2")) {
                            new AnvilGUI(Main.instance, player, "Reason", (p, reason) -> {
                                Bukkit.getServer().dispatchCommand(player, kickCmd.replace("%reason%", reason));
                                return null;
                            });
                            } else {
                                Bukkit.getServer().dispatchCommand(player, "kick " + targetPlayer.getName());
                            }
                    }

                }
                // Colour menu stores a colour code as a string under stats.chatColor: White 1,
                // Yellow 2, Pink 3, Light Red 4, Light Blue 5, Light Green 6, Black 7, Blue 8,
                // Dark Gray 9, Light Gray 10, Gold 11, Dark Purple 12, Red 13, Dark Aqua 14, Green
                // 15, Dark Blue 16, Rainbow 17.
                if(inventry.getName().equals(Inventorys.colorInvTitle)){
                    // Loaded before any set so writes go to this player's data; the grammar toggle
                    // also reads it through PlayerConfig.get().
                    PlayerConfig.load(player);
                    event.setCancelled(true);
                    // Each colour choice reopens the main menu, confirms in that colour in bold,
                    // then sets and saves the code; the code numbering does not follow the wool
                    // item names.
                    if(Items.wool2.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.DARK_GREEN.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Green!");
                        PlayerConfig.config.set("stats.chatColor", "15");
                        PlayerConfig.save();
                    }else if(Items.wool4.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Red!");
                        PlayerConfig.config.set("stats.chatColor", "13");
                        PlayerConfig.save();
                }else if(Items.woolf.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.WHITE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To White!");
                        PlayerConfig.config.set("stats.chatColor", "1");
                        PlayerConfig.save();
                }else if(Items.wool7.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.GRAY.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Gray!");
                        PlayerConfig.config.set("stats.chatColor", "10");
                        PlayerConfig.save();
                }else if(Items.wool8.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Gray!");
                        PlayerConfig.config.set("stats.chatColor", "9");
                        PlayerConfig.save();
                }else if(Items.woolc.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Red!");
                        PlayerConfig.config.set("stats.chatColor", "4");
                        PlayerConfig.save();
                }else if(Items.woole.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.YELLOW.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Yellow!");
                        PlayerConfig.config.set("stats.chatColor", "2");
                        PlayerConfig.save();
                }else if(Items.woola.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Green!");
                        PlayerConfig.config.set("stats.chatColor", "6");
                        PlayerConfig.save();
                }else if(Items.woold.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.LIGHT_PURPLE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Pink!");
                        PlayerConfig.config.set("stats.chatColor", "3");
                        PlayerConfig.save();
                }else if(Items.woolb.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Light Blue!");
                        PlayerConfig.config.set("stats.chatColor", "5");
                        PlayerConfig.save();
                }else if(Items.wool1.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.DARK_BLUE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Blue!");
                        PlayerConfig.config.set("stats.chatColor", "16");
                        PlayerConfig.save();
                }else if(Items.wool9.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.BLUE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Blue!");
                        PlayerConfig.config.set("stats.chatColor", "8");
                        PlayerConfig.save();
                }else if(Items.wool3.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                    player.sendMessage(ChatColor.DARK_AQUA.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Aqua!");
                    PlayerConfig.config.set("stats.chatColor", "14");
                    PlayerConfig.save();
                }else if(Items.wool5.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                    player.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Dark Purple!");
                    PlayerConfig.config.set("stats.chatColor", "12");
                    PlayerConfig.save();
                }else if(Items.wool0.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                    player.sendMessage(ChatColor.BLACK.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Black!");
                        PlayerConfig.config.set("stats.chatColor", "7");
                        PlayerConfig.save();
                }else if(Items.wool6.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "You Have Set Your ChatColor To Gold!");
                        PlayerConfig.config.set("stats.chatColor", "11");
                        PlayerConfig.save();
                }else if(Items.rainbowWool.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                        // The rainbow confirmation is built by ProcessChat.rainbow instead of a
                        // single ChatColor.
                        player.sendMessage(ProcessChat.rainbow("You Have Set Your ChatColor To Rainbow!"));
                        PlayerConfig.config.set("stats.chatColor", "17");
                        PlayerConfig.save();
                }
                else if(Items.grammar.equals(clicked)){
                    player.openInventory(Inventorys.makeMainGUI(player));
                    // The permission node is read from the Permissions.toggleGrammar key of
                    // permissions.yml, so it can change without code edits.
                    if (player.hasPermission(Permissions.getFile().getString("Permissions.toggleGrammar"))) {
                        // Compares with "1": a stored "1" flips to "0", and any other value, such
                        // as "0", flips to "1"; the data is reloaded before each write.
                        if (PlayerConfig.get().getString("grammar.use").equals("1")) {
                            PlayerConfig.load(player);
                            PlayerConfig.config.set("grammar.use", "0");
                            PlayerConfig.save();
                            player.sendMessage(ChatColor.GREEN + "You have disabled Grammar!");
                        } else {
                            PlayerConfig.load(player);
                            PlayerConfig.config.set("grammar.use", "1");
                            PlayerConfig.save();
                            player.sendMessage(ChatColor.GREEN + "You have enabled Grammar!");
                        }
                    }}

                else if(Items.errorItem.equals(clicked)){
                    player.closeInventory();
                    player.sendMessage(ConfigVariables.ErrorMsg);
                }
                else if(Items.backbutton.equals(clicked)){
                        player.openInventory(Inventorys.makeMainGUI(player));
                }
            }
                 
        }
}
