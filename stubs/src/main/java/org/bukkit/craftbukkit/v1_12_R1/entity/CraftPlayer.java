/* Stand-in for CraftBukkit 1.12.2 (not the real one): the player the server makes, an offline-mode player on 127.0.0.1 in world "world". */
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CraftPlayer implements Player {
    private final String name;
    private final Set<String> nodes;
    private final int port;
    private final EntityPlayer handle = new EntityPlayer(this);
    private Inventory openInventory;

    /** nodes are the permission nodes the player holds; "*" holds them all. */
    public CraftPlayer(String name, Collection<String> nodes, int port) {
        this.name = name;
        this.nodes = new HashSet<String>(nodes);
        this.port = port;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public World getWorld() {
        return () -> "world";
    }

    @Override
    public InetSocketAddress getAddress() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
    }

    @Override
    public boolean hasPermission(String node) {
        // A "*" node grants every permission here; Bukkit has no such wildcard and also weighs op
        // status and permission defaults.
        return nodes.contains("*") || nodes.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        Bukkit.getServer().print("[" + name + " title] " + title + " | " + subtitle);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        // The previous inventory is replaced without a close event, which CraftBukkit fires first.
        openInventory = inventory;
        Bukkit.getServer().print("[" + name + " opens " + inventory.getName() + "] " + inventory);
    }

    @Override
    public void closeInventory() {
        openInventory = null;
        Bukkit.getServer().print("[" + name + " closes inventory]");
    }
}
