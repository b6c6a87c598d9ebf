package tests;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

/** The stand-in server in a temporary folder, running the plug-in from target/classes by its plugin.yml. */
class Harness {
    final File folder;
    CraftServer server;
    String version = "git-Spigot-standin (MC: 1.12.2)";

    Harness() throws Exception {
        // A fresh folder per Harness keeps tests from sharing data files.
        folder = Files.createTempDirectory("chatcolor").toFile();
        start();
    }

    /** Starts (again) on version, with the other plug-ins given. */
    Harness start(String... plugins) throws Exception {
        // The old server is stopped first, so a restart reuses the same folder and the files
        // edited in it.
        if (server != null) {
            server.stop();
        }
        server = new CraftServer(folder, null);
        // This is set before load, so the plug-in sees it when enabled.
        server.version = version;
        server.plugins.addAll(Arrays.asList(plugins));
        server.load(new File("target/classes"));
        return this;
    }

    /** Sets key in the data folder's file, as an admin would before a restart or reload. */
    Harness set(String file, String key, Object value) throws Exception {
        // loadConfiguration gives an empty config for a missing file, so this can also create one.
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(file(file));
        yml.set(key, value);
        yml.save(file(file));
        return this;
    }

    File file(String name) {
        return new File(folder, "plugins/ChatColor/" + name);
    }

    /** A value in the player's own file. */
    String stat(String player, String key) {
        return YamlConfiguration.loadConfiguration(file(playerFile(player))).getString(key);
    }

    /** The player's own file, named by the UUID an offline server gives the name. */
    static String playerFile(String name) {
        // An offline server names the player by a name-based UUID of "OfflinePlayer:" + name, so
        // the path is known without asking the server.
        return "players/" + UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)) + ".yml";
    }

    /** Runs console lines and returns what they printed, one line each; a handler that throws fails the test. */
    String run(String... lines) {
        // Starting at the current size returns only this call's output.
        int from = server.output.size();
        for (String line : lines) {
            server.line(line);
        }
        return printed(from);
    }

    String ticks(int count) {
        int from = server.output.size();
        for (int i = 0; i < count; i++) {
            server.tick();
        }
        return printed(from);
    }

    private String printed(int from) {
        List<String> lines = new ArrayList<String>(server.output.subList(from, server.output.size()));
        // The trailing newline lets a test match a whole last line, e.g. "...%\n".
        String text = String.join("\n", lines) + "\n";
        // Any [SEVERE] line, such as a logged handler exception, fails the test.
        assertFalse(text, text.contains("[SEVERE]"));
        return text;
    }

    static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a part at the very end counts: "a,b," split
        // on "," gives 3 pieces, count 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
