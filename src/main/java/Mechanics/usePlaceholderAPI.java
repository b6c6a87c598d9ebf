package Mechanics;

import me.SOLVATRO.Main;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public class usePlaceholderAPI {

    /**
     * Fills %Player% with the player's name, as the staff chat format does, then hands the text to
     * PlaceholderAPI when it is in use.
     */
    public static String check(String format, Player pl) {
        format = format.replaceAll("%Player%", pl.getName());
        // This is guarded so PlaceholderAPI is only called when Main.usePlaceholderAPI is set.
        if (Main.usePlaceholderAPI) {
            format = PlaceholderAPI.setPlaceholders(pl, format);
        }
        return format;
    }
}
