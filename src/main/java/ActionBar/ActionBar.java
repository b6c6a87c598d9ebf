package ActionBar;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {

    /**
     * Shows the text on the player's action bar. Like Methods.msg it builds the JSON by string
     * concatenation and uses the 1.12 server internals, so it only runs on that server version.
     */
    public static void send(Player pl, String text) {
        // GAME_INFO is the chat type that puts the message on the action bar instead of the chat
        // window; the text must not break the surrounding JSON string.
        PacketPlayOutChat bar = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text + "\"}"), ChatMessageType.GAME_INFO);
        ((CraftPlayer) pl).getHandle().playerConnection.sendPacket(bar);
    }
}
