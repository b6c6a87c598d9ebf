/* Stand-in for Minecraft 1.12.2 server internals (not the real ones): where a chat packet shows. */
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
    CHAT, SYSTEM, GAME_INFO
}
