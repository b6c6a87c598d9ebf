/*
 * Keeps a chat log in the plug-in's data folder: create makes the file and any missing folders
 * ahead of time, and onChat, once registered as a listener, adds one line per chat message. Both
 * methods share the one static path, and a failure in either is only written to the plug-in's
 * logger.
 */
package BrimeFen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.SOLVATRO.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Appends every chat message, with the time and the player's name, to chatlog.txt in the data
 * folder.
 */
public class ChatLogger implements Listener {
    /**
     * Resolved when the class is first used, so Main.instance must already be set by then.
     */
    private static File log = new File(Main.instance.getDataFolder(), "chatlog.txt");

    public static void create() {
        try {
            if (!log.exists()) {
                log.getParentFile().mkdirs();
                log.createNewFile();
            }
        } catch (Exception e) {
            Main.instance.getLogger().info("Could not create the chat log: " + e.getMessage());
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // A new SimpleDateFormat per call, because that class is not thread-safe and this event
        // can fire off the main thread.
        String line = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "] " + e.getPlayer().getName() + ": " + e.getMessage();
        try {
            // CREATE makes the file again if it was deleted after create().
            Files.write(log.toPath(), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (Exception ex) {
            Main.instance.getLogger().info("Could not write to the chat log: " + ex.getMessage());
        }
    }
}
