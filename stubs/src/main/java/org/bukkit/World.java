/* Stand-in for the Spigot 1.12.2 API (not the real one): a world, known by its name. */
package org.bukkit;

public interface World {
    String getName();
}
