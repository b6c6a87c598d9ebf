/* Stand-in for the Spigot 1.12.2 API (not the real one): runs tasks by server tick; async tasks run on the server thread too. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<long[]> times = new ArrayList<long[]>();
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private long currentTick;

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
        times.add(new long[] {currentTick + Math.max(1, delay), period});
        tasks.add(task);
        return tasks.size();
    }

    /** One tick: runs each task that is due, then plans its next run or drops it. */
    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            long[] time = times.get(i);
            Runnable task = tasks.get(i);
            if (task == null || time[0] > currentTick) {
                continue;
            }
            if (time[1] > 0) {
                time[0] += time[1];
            } else {
                tasks.set(i, null);
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                Bukkit.getServer().severe("A scheduled task threw", e);
            }
        }
    }
}
