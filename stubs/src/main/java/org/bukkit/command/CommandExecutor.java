/* Stand-in for the Spigot 1.12.2 API (not the real one): what runs a command. */
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
