/*
 * Swaps text shortcuts in chat for symbols and lists the shortcuts to a player. formatWithEmojis
 * changes a message only when the Settings file enables Use-Emojis and the player holds the
 * useEmojis node. tellTheEmojis checks only that node, and sends the ConfigVariables error message
 * to players without it.
 */
package Misc;

import BrimeFen.Permissions;
import BrimeFen.Settings;

import Mechanics.ConfigVariables;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Emojis {

    public static String sun = "☼";
    /**
     * Has a trailing space, so ":(" becomes this symbol followed by a space.
     */
    public static String sad = "☹ ";
    public static String happy = "☺";
    public static String heart = "❤";
    public static String music = "♫";
    public static String warn = "⚠";

    public static String plane = "✈";
    public static String ok = "✔";
    public static String no = "✖";

    public static String formatWithEmojis(String msg, Player pl){
        if (Settings.getFile().getBoolean("Use-Emojis")) {
            if (pl.hasPermission(Permissions.getFile().getString("Permissions.useEmojis"))) {
                // The replacements are literal, not regex, and no shortcut overlaps another, so
                // "hi :) <3" turns into the smile and heart symbols in place.
                msg = msg.replace(":sun:", sun);
                msg = msg.replace(":(", sad);
                msg = msg.replace(":)", happy);
                msg = msg.replace("<3", heart);
                msg = msg.replace(":music:", music);
                msg = msg.replace(":!:", warn);
                msg = msg.replace(":plane:", plane);
                msg = msg.replace(":tick:", ok);
                msg = msg.replace(":cross:", no);
            }
        }
        return msg;
    }


    public static void tellTheEmojis(Player pl) {
        if (pl.hasPermission(Permissions.getFile().getString("Permissions.useEmojis"))) {
            // Strikethrough dark gray separators frame the listing, which shows the same shortcuts
            // that formatWithEmojis replaces.
            pl.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.STRIKETHROUGH + "=====================================================");
            pl.sendMessage(ChatColor.YELLOW + ":sun: = " + sun);
            pl.sendMessage(ChatColor.AQUA + ":( = " + sad);
            pl.sendMessage(ChatColor.GREEN + ":) = " + happy);
            pl.sendMessage(ChatColor.DARK_RED + "<3 = " + heart);
            pl.sendMessage(ChatColor.LIGHT_PURPLE + ":music: = " + music);
            pl.sendMessage(ChatColor.GOLD + ":!: = " + warn);
            pl.sendMessage(":plane: = " + plane);
            pl.sendMessage(ChatColor.GREEN + ":tick: = " + ok);
            pl.sendMessage(ChatColor.RED + ":cross: = " + no);
            pl.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.STRIKETHROUGH + "=====================================================");
        }else{
            pl.sendMessage(ConfigVariables.ErrorMsg);
        }

    }




}
