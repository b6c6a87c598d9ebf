/* Stand-in for the Spigot 1.12.2 API (not the real one): an event; the server skips the default action of a cancelled one. */
package org.bukkit.event;

/**
 * Every event is cancellable here; in Spigot only Cancellable ones are.
 */
public class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
