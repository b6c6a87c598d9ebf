/* Stand-in for Minecraft 1.12.2 server internals (not the real ones): the chat packet. */
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat {
    final IChatBaseComponent component;
    final ChatMessageType type;

    public PacketPlayOutChat(IChatBaseComponent component) {
        this(component, ChatMessageType.SYSTEM);
    }

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
        this.component = component;
        this.type = type;
    }
}
