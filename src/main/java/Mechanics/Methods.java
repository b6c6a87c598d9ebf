/*
 * Sends players chat output in two ways. msg builds a JSON text component and delivers it as a raw
 * NMS chat packet, which makes the text clickable and hoverable. helpMsg sends plain lines with
 * '&' codes translated. chatColor puts a color and one optional style, chosen by an amplifier
 * code, in front of a message.
 */
package Mechanics;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Methods {

    public static void msg(Player pl, String message, String messageColor, boolean bold, boolean italic, boolean underlined, boolean strikethrough,
                                      String command, String hoverText, String hoverColor) {
        // Each argument is spliced into the JSON unescaped, so a double quote or backslash inside
        // one would end or alter its string. The color arguments must be JSON color names such as
        // "red". Clicking runs command, and hovering shows hoverText in hoverColor.
        PacketPlayOutChat chat = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(
                "{\"text\":\"" + message + "\","
                        +"\"color\":\"" + messageColor + "\","
                        +"\"bold\":" + bold + ","
                        +"\"italic\":" + italic + " ,"
                        +"\"underlined\":" + underlined + ","
                        +"\"strikethrough\":" + strikethrough + ","
                        +"\"clickEvent\":{\"action\":\"run_command\",\"value\":\"" + command + "\"},"
                        +"\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"" + hoverText + "\",\"color\":\"" + hoverColor + "\"}]}}}"));
        ((CraftPlayer) pl).getHandle().playerConnection.sendPacket(chat);
    }



    /**
     * Amplifier "1" adds the color only, and "2" to "6" add italic, bold, magic, underline or
     * strikethrough after it. For example, "hi" with RED, "3" and prefix P gives P + "§c§l" +
     * "hi". Any other value returns msg untranslated and without a prefix.
     */
    public String chatColor(String msg, ChatColor color, String amplifier, String chatFormatColor){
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

    /**
     * Codes in each line are translated before sending, and the empty strings act as spacer lines.
     */
    public static void helpMsg(Player pl){
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m===================================================="));
        pl.sendMessage("");
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3&l/ChatColor (Code) || Select A ChatColor"));
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l/CC || Open The ChatColor GUI"));
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3&l/ChatClear || Clears The Chat"));
        pl.sendMessage("");
        pl.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m===================================================="));
    }
}
