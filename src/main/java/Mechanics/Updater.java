package Mechanics;

import BrimeFen.Permissions;
import BrimeFen.Settings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Updater {

    /**
     * Reads the newest version from the first line at Update-Check-URL and tells the player when
     * it differs from this version. Runs only for players with the seeUpdates permission; a failed
     * read is only logged.
     */
    public static void checkUpdate(Player p) {
        String url = Settings.getFile().getString("Update-Check-URL");
        // No URL in settings.yml means no check at all. The permission node is read from
        // permissions.yml, not hard-coded.
        if (url == null || url.isEmpty() || !p.hasPermission(Permissions.getFile().getString("Permissions.seeUpdates"))) {
            return;
        }
        try {
            URLConnection connection = new URL(url).openConnection();
            // Each timeout is 2000 ms, so an unreachable host holds the caller for about 2 s to
            // connect plus up to 2 s to read.
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String latest = in.readLine();
                String current = Main.instance.getDescription().getVersion();
                // Any difference counts, older or newer. An empty body gives a null line and sends
                // nothing. trim drops surrounding spaces, so "2.0 " equals "2.0".
                if (latest != null && !latest.trim().equals(current)) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7ChatColor &b&l> &aVersion " + latest.trim() + " is out! You have " + current + "."));
                }
            }
        } catch (Exception e) {
            // The exception's class is logged, e.g. java.io.FileNotFoundException for a missing
            // file, as StartTest expects.
            Main.instance.getLogger().info("Could not check for updates: " + e);
        }
    }
}
