/*
 * The fields come from the plug-in's description at each call, so they follow whatever plugin.yml
 * holds.
 */
package Misc;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Tells the sender, player or console, the name, version, authors and description from
 * plugin.yml, framed like the help message.
 */
public class InfoMsg implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Both command names give the same output; any arguments are ignored.
        if (cmd.getName().equalsIgnoreCase("Info") || cmd.getName().equalsIgnoreCase("About")) {
            PluginDescriptionFile pdf = Main.instance.getDescription();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m===================================================="));
            sender.sendMessage("");
            // toString() makes the expression string concatenation; adding two ChatColor values
            // alone would not compile.
            sender.sendMessage(ChatColor.DARK_AQUA.toString() + ChatColor.BOLD + pdf.getName() + ChatColor.WHITE + " v" + pdf.getVersion());
            // String.join lists the authors with commas; an empty list leaves the text after the
            // label empty.
            sender.sendMessage(ChatColor.WHITE + "Authors: " + ChatColor.DARK_AQUA + String.join(", ", pdf.getAuthors()));
            sender.sendMessage(ChatColor.GRAY + pdf.getDescription());
            sender.sendMessage("");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m===================================================="));
        }

        // True is returned for any command, so no usage text is printed.
        return true;
    }
}
