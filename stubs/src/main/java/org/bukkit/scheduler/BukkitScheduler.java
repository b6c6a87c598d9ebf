/* Stand-in for the Spigot 1.12.2 API (not the real one): runs tasks by server tick; async tasks run on the server thread too. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;
    private int lastId;

    private static class Task {
        final Runnable runnable;
        final long period;
        long runAt;
        boolean done;

        Task(Runnable runnable, long runAt, long period) {
            this.runnable = runnable;
            this.runAt = runAt;
            this.period = period;
        }
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        return schedule(task, delay, 0);
    }

    public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        return schedule(task, delay, 0);
    }

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        return schedule(task, delay, Math.max(1, period));
    }

    public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        return schedule(task, delay, Math.max(1, period));
    }

    /** A delay below one tick runs on the next tick. */
    private int schedule(Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + Math.max(1, delay), period));
        return ++lastId;
    }

    /** One tick: runs each task that is due, then plans its next run or drops it. */
    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            if (task.done || task.runAt > currentTick) {
                continue;
            }
            task.runAt += task.period;
            task.done = task.period == 0;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                Bukkit.getServer().severe("A scheduled task threw", e);
            }
        }
        tasks.removeIf(task -> task.done);
    }
}
