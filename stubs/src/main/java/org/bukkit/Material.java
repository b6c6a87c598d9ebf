/* Stand-in for the Spigot 1.12.2 API (not the real one): the item materials the plug-in and its config name. */
package org.bukkit;

import java.util.Locale;

public enum Material {
    ANVIL, APPLE, ARROW, BARRIER, BLAZE_POWDER, BOOK, FEATHER, IRON_BOOTS, IRON_DOOR, IRON_INGOT, PAPER, SHEARS, STRING,
    WOOD_DOOR, WOOL;

    /** Null for a name that is no material. */
    public static Material matchMaterial(String name) {
        try {
            // Unlisted Spigot materials give null here.
            return valueOf(name.trim().toUpperCase(Locale.ROOT).replaceAll("[ -]+", "_"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
