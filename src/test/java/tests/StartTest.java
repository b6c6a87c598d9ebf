/*
 * Each test checks what happens on start, restart and join, then steps the server clock with
 * ticks() to check the timed jobs, at twenty ticks a second. Settings are changed in the
 * data-folder files and take effect on the next start, and PlaceholderAPI is present only where
 * start names it.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** Start, join, PlaceholderAPI and the timed and background jobs. */
public class StartTest {
    static final String BROADCAST = "[Bob] §7ChatColor §b§l> §fType §b/CC §fto pick your chat colour!";
    Harness h;

    @Before
    public void start() throws Exception {
        h = new Harness();
    }

    @Test
    public void startWritesTheDefaultFilesAndRegistersBySettings() throws Exception {
        // Start has written every default file, the chat log included.
        for (String name : new String[] {"config.yml", "settings.yml", "permissions.yml", "inspection.yml", "motd.yml", "filter.yml", "chatlog.txt"}) {
            assertTrue(name, h.file(name).exists());
        }
        // With emojis and the MOTD turned off, even a player holding every permission gets
        // neither, while plain chat still works.
        h.set("settings.yml", "Use-Emojis", false).set("settings.yml", "Use-Motd", false).start();
        String out = h.run("join Bob *", "Bob: /Emojis", "Bob: /MOTD", "Bob: hi");
        assertFalse(out, out.contains(":) = "));
        assertFalse(out, out.contains("Welcome"));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fhi"));
    }

    @Test
    public void withoutPlaceholderApiNothingIsRegisteredAndAWarningRepeats() throws Exception {
        // With PlaceholderAPI turned on but not installed, the chat keeps the server's own "<Bob>
        // hi" format, so the chat handling is not in place.
        String out = h.set("settings.yml", "Use-PlaceholderAPI", true).start().run("join Bob", "Bob: hi");
        assertTrue(out, out.contains("[CONSOLE] <Bob> hi"));
        assertTrue(h.server.output.contains("[INFO] [ChatColor] Could not find PlaceholderAPI! ChatColor can not work without it!"));
        assertFalse(h.ticks(499).contains("PlaceholderAPI is enabled"));
        String warning = "[Bob] §7ChatColor §b§l> §cPlaceholderAPI is enabled in the settings.yml, But PlaceholderAPI is not installed!";
        // The in-game warning first appears at tick 500 and then once in each later 500 ticks.
        assertEquals(1, Harness.count(h.ticks(1), warning));
        assertEquals(1, Harness.count(h.ticks(500), warning));
    }

    @Test
    public void withPlaceholderApiPlaceholdersAreFilledAndLoopsRunOnce() throws Exception {
        // A Broadcast-Delay of 1 puts a broadcast within the first 20 ticks and another at tick
        // 40.
        h.set("settings.yml", "Use-PlaceholderAPI", true).set("settings.yml", "Broadcast-Delay", 1)
                .set("config.yml", "Format.Chat", "&7%player_name% in %player_world% &8> ");
        Files.write(h.file("motd.yml").toPath(), "MOTD:\n- 'Hi %player_displayname%'\n".getBytes("UTF-8"));
        String out = h.start("PlaceholderAPI").run("join Bob", "Bob: hi");
        assertTrue(out, out.contains("[Bob] Hi Bob"));
        assertTrue(out, out.contains("[Bob] §7Bob in world §8> §fhi"));
        out = h.ticks(39);
        assertFalse(out, out.contains("papi"));
        assertEquals(out, 1, Harness.count(out, BROADCAST));
        out = h.ticks(1);
        // At tick 40 the console downloads the Player expansion, and no Vault download is issued.
        assertTrue(out, out.contains("[INFO] CONSOLE issued server command: /papi ecloud download Player"));
        assertFalse(out, out.contains("download Vault"));
        assertEquals(out, 1, Harness.count(out, BROADCAST));
    }

    @Test
    public void joiningMakesThePlayersFileAndShowsTheMotd() {
        String out = h.run("join Bob");
        assertTrue(out, out.contains("[Bob] §7Welcome, §bBob§7!\n[Bob] §7You are in §bworld§7."));
        assertEquals("1", h.stat("Bob", "stats.chatColor"));
        assertEquals("1", h.stat("Bob", "stats.amplifier"));
        assertEquals("0", h.stat("Bob", "grammar.use"));
        assertEquals("0", h.stat("Bob", "commandspy.use"));
    }

    @Test
    public void broadcastsRepeatEveryBroadcastDelay() throws Exception {
        h.set("settings.yml", "Broadcast-Delay", 2).start().run("join Bob");
        // A delay of 2 means 40 ticks: nothing in the first 39, one at tick 40 and one more 40
        // ticks later.
        assertFalse(h.ticks(39).contains(BROADCAST));
        assertEquals(1, Harness.count(h.ticks(1), BROADCAST));
        assertEquals(1, Harness.count(h.ticks(40), BROADCAST));
    }

    @Test
    public void aMissingPlayerFileIsMadeAgainEveryAutoFixSeconds() {
        h.run("join Bob");
        // One tick is run before the file is deleted, so the check starts counting before the
        // loss.
        h.ticks(1);
        assertTrue(h.file(Harness.playerFile("Bob")).delete());
        h.ticks(599);
        assertFalse(h.file(Harness.playerFile("Bob")).exists());
        // The file comes back 600 ticks after the first tick, thirty seconds later, with a log
        // line.
        assertTrue(h.ticks(1).contains("[INFO] [ChatColor] Bob's ChatColor file does not exist! Creating..."));
        assertTrue(h.file(Harness.playerFile("Bob")).exists());
    }

    @Test
    public void eachChatLineIsLogged() throws Exception {
        h.run("join Bob", "Bob: hello there");
        String log = new String(Files.readAllBytes(h.file("chatlog.txt").toPath()), "UTF-8");
        // One line: the stamp, the name, the message and a line break.
        assertTrue(log, log.matches("\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\] Bob: hello there\\R"));
    }

    @Test
    public void playersWithThePermissionAreToldOfANewerVersion() throws Exception {
        File latest = new File(h.folder, "latest.txt");
        Files.write(latest.toPath(), "2.0\n".getBytes("UTF-8"));
        // A local file URL is used as the update source; 2.0 differs from the plug-in's 1.0, so
        // Bob, who holds the permission, is told and Al is not.
        h.set("settings.yml", "Update-Check-URL", latest.toURI().toString()).start();
        String out = h.run("join Bob chatcolor.updates", "join Al");
        assertTrue(out, out.contains("[Bob] §7ChatColor §b§l> §aVersion 2.0 is out! You have 1.0."));
        assertFalse(out, out.contains("[Al] §7ChatColor"));
        Files.write(latest.toPath(), "1.0\n".getBytes("UTF-8"));
        // An equal version gives no message.
        assertFalse(h.run("join Carl chatcolor.updates").contains("is out"));
        assertTrue(latest.delete());
        out = h.run("join Dan chatcolor.updates");
        // With the file gone, the error is logged and the join still goes on to the welcome.
        assertTrue(out, out.contains("[INFO] [ChatColor] Could not check for updates: java.io.FileNotFoundException"));
        assertTrue(out, out.contains("[Dan] §7Welcome"));
    }
}
