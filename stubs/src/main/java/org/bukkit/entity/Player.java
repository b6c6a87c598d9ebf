/* Stand-in for the Spigot 1.12.2 API (not the real one): the player members the plug-in calls. */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
    String getDisplayName();

    UUID getUniqueId();

    World getWorld();

    InetSocketAddress getAddress();

    void sendTitle(String title, String subtitle);

    void openInventory(Inventory inventory);

    void closeInventory();
}
