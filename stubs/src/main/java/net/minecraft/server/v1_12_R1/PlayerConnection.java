/* Stand-in for Minecraft 1.12.2 server internals (not the real ones): a player's connection; a chat packet shows in chat or on the action bar. */
package net.minecraft.server.v1_12_R1;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

public class PlayerConnection {
    private final CraftPlayer player;

    PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    public void sendPacket(PacketPlayOutChat packet) {
        // Only plain text shows; formatting is dropped.
        if (packet.type == ChatMessageType.GAME_INFO) {
            Bukkit.getServer().print("[" + player.getName() + " action bar] " + packet.component.toPlainText());
        } else {
            player.sendMessage(packet.component.toPlainText());
        }
    }
}
