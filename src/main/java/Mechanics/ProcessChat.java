/*
 * Builds colored chat text. chatColor puts a format string, a color and an optional style chosen
 * by an amplifier code in front of a message, and rainbow colors each character in turn.
 */
package Mechanics;

import org.bukkit.ChatColor;

public class ProcessChat
{

    /**
     * Amplifiers "1" to "6" mean no style, italic, bold, magic, underline and strikethrough. Any
     * other value returns msg with its '&' codes left untranslated.
     */
    public static String chatColor(String msg, ChatColor color, String amplifier, String chatFormatColor){
        if(amplifier.equals("1")) {
            msg = chatFormatColor + (color + "" + ChatColor.translateAlternateColorCodes('&', msg));
        }else if(amplifier.equals("2")){
            msg = chatFormatColor+(color + "" + ChatColor.ITALIC + ChatColor.translateAlternateColorCodes('&', msg));
        }else if(amplifier.equals("3")){
            msg = chatFormatColor+(color + "" + ChatColor.BOLD + ChatColor.translateAlternateColorCodes('&', msg));
        }else if(amplifier.equals("4")){
            msg = chatFormatColor+(color + "" + ChatColor.MAGIC + ChatColor.translateAlternateColorCodes('&', msg));
        }else if(amplifier.equals("5")){
            msg = chatFormatColor+(color + "" + ChatColor.UNDERLINE + ChatColor.translateAlternateColorCodes('&', msg));
        }else if(amplifier.equals("6")){
            msg = chatFormatColor+(color + "" + ChatColor.STRIKETHROUGH + ChatColor.translateAlternateColorCodes('&', msg));
        }
        return msg;
    }

    //Gives each character the next color of the cycle
    public static String rainbow(String s) {

        StringBuilder b = new StringBuilder();
        // Seven colors. Each input character gains a two-character color code in front of it, and
        // an empty string gives an empty result.
        ChatColor[] ch = new ChatColor[]{ChatColor.RED, ChatColor.GOLD, ChatColor.YELLOW, ChatColor.GREEN, ChatColor.BLUE, ChatColor.AQUA, ChatColor.LIGHT_PURPLE};
        int i = 0;
        for (char c : s.toCharArray()) {

            b.append(ch[i]).append(c);

            i++;
            // Wraps the index back to 0 after the seventh color. Spaces use up a color too, so in
            // "Hello World" the eighth character, the 'o' after 'W', starts the cycle again with
            // red.
            i = (i + ch.length) % ch.length;

        }
        return b.toString();
    }
}
