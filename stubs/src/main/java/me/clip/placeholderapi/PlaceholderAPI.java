/* Stand-in for PlaceholderAPI (not the real plug-in): fills the player placeholders. */
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        // Only these three are filled; PlaceholderAPI fills any installed expansion's
        // placeholders.
        return text.replace("%player_name%", player.getName())
                .replace("%player_displayname%", player.getDisplayName())
                .replace("%player_world%", player.getWorld().getName());
    }
}
