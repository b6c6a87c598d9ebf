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
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Object[] {listener, method, handler.priority()});
            }
        }
    }

    public void callEvent(Event event) {
        List<Object[]> registered = new ArrayList<Object[]>(handlers);
        for (EventPriority priority : EventPriority.values()) {
            for (Object[] handler : registered) {
                Method method = (Method) handler[1];
                if (handler[2] == priority && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(handler[0], event);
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
