/* Stand-in for the Spigot 1.12.2 API (not the real one): whoever can run a command and be sent messages. */
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String node);
}
