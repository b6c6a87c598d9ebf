/* Stand-in for the Spigot 1.12.2 API (not the real one): a class whose @EventHandler methods get events. */
package org.bukkit.event;

public interface Listener {
}
