/* Stand-in for the Spigot 1.12.2 API (not the real one): the item flag the plug-in sets. */
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
