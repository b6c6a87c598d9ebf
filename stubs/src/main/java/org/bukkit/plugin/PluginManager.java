/* Stand-in for the Spigot 1.12.2 API (not the real one): registers listeners and hands each event to them by priority. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Handler> handlers = new ArrayList<Handler>();

    private static class Handler {
        final Listener listener;
        final Method method;
        final EventPriority priority;

        Handler(Listener listener, Method method, EventPriority priority) {
            this.listener = listener;
            this.method = method;
            this.priority = priority;
        }
    }

    /**
     * The plugin argument is ignored here; Bukkit throws IllegalPluginAccessException when the
     * plug-in is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            // Any one-parameter method is taken here; Bukkit skips one whose parameter is not an
            // Event type.
            if (handler != null && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method, handler.priority()));
            }
        }
    }

    public void callEvent(Event event) {
        List<Handler> registered = new ArrayList<Handler>(handlers);
        for (EventPriority priority : EventPriority.values()) {
            for (Handler handler : registered) {
                if (handler.priority == priority && handler.method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.method.invoke(handler.listener, event);
                    } catch (InvocationTargetException | IllegalAccessException e) {
                        Bukkit.getServer().severe("Could not pass event " + event.getClass().getSimpleName(), e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
    }

    public boolean isPluginEnabled(String name) {
        return Bukkit.getServer().plugins.contains(name);
    }
}
