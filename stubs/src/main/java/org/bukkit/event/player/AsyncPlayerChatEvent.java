/* Stand-in for the Spigot 1.12.2 API (not the real one): a chat line; unless cancelled, everyone gets String.format(format, display name, message). */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getFormat() {
        return format;
    }

    /** A format that String.format can not fill is refused with an IllegalFormatException. */
    public void setFormat(String format) {
        String.format(format, getPlayer().getDisplayName(), message);
        this.format = format;
    }
}
