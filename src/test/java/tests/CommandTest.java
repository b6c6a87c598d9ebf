/*
 * Each test types commands as players or at the console and checks the replies, the player files
 * and the server log. Some tests change a data-folder file and then restart or reload, so they
 * also check that commands read their settings again.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Before;
import org.junit.Test;

/** The plug-in's commands, typed by players or at the console. */
public class CommandTest {
    static final String NO_PERMISSION = ChatTest.NO_PERMISSION;
    Harness h;

    @Before
    public void start() throws Exception {
        h = new Harness();
    }

    @Test
    public void chatColorGivesHelpUsageAndNeedsItsPermissions() {
        // &z is not a colour, so Bob gets the usage; &e is a colour he lacks, so he is refused.
        // Neither changes his file.
        String out = h.run("join Bob chatcolor.use chatcolor.color.c", "Bob: /ChatColor Help", "Bob: /ChatColor &z", "Bob: /ChatColor &e",
                "join Al", "Al: /ChatColor &c");
        assertTrue(out, out.contains("[Bob] §3§l/ChatColor (Code) || Select A ChatColor"));
        assertTrue(out, out.contains("[Bob] §cCorrect Usage§8 : §7§o/ChatColor (Color Code)"));
        assertTrue(out, out.contains("[Bob] " + NO_PERMISSION));
        assertTrue(out, out.contains("[Al] " + NO_PERMISSION));
        // Still the default from joining, so neither refused attempt wrote a colour.
        assertEquals("1", h.stat("Bob", "stats.chatColor"));
    }

    @Test
    public void theConsoleIsToldWhatOnlyAPlayerCanRun() {
        // Five console commands; CC and ChatClear both give the GUI refusal, hence the count of
        // two.
        String out = h.run("ChatColor &c", "CC", "ChatClear", "MOTD", "CommandSpy");
        assertTrue(out, out.contains("[CONSOLE] You can only set a color if you are a player!"));
        assertEquals(out, 2, Harness.count(out, "[CONSOLE] You can only open GUIs as a player!"));
        assertTrue(out, out.contains("[CONSOLE] You can only view the MOTD as a player!"));
        assertTrue(out, out.contains("[CONSOLE] You can already see commands as console!"));
    }

    @Test
    public void anAmplifierIsSetFromItsMenuOrForAnotherPlayerByCode() {
        // "/ChatAmplifier Bob l" sets Bob's amplifier by code, and his next message shows bold
        // after his colour; Carl is refused both the menu and the code form.
        String out = h.run("join Alice chatcolor.gui.amplifier", "join Bob chatcolor.use chatcolor.color.c", "Alice: /ChatAmplifier",
                "Alice: /ChatAmplifier Bob l", "Bob: /ChatColor &c", "Bob: hi", "join Carl", "Carl: /ChatAmplifier", "Carl: /ChatAmplifier Bob o");
        assertTrue(out, out.contains("[Alice opens §8Chat Amplifiers] 0=PAPER §fNormal, 1=BARRIER"));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §c§lhi"));
        assertEquals(2, Harness.count(out, "[Carl] " + NO_PERMISSION));
        // The code l is stored as amplifier 3.
        assertEquals("3", h.stat("Bob", "stats.amplifier"));
    }

    @Test
    public void aPlayerWithThePermissionMutesTheChat() {
        String out = h.run("join Bob chatcolor.mute", "join Al", "Al: /GlobalMute", "Bob: /GlobalMute", "Al: hi");
        assertTrue(out, out.contains("[Al] " + NO_PERMISSION));
        assertTrue(out, out.contains("[Al] §cThe chat has been muted."));
        assertTrue(out, out.contains("[Al] §cThe chat is muted!"));
    }

    @Test
    public void theMotdIsShownOnRequest() throws Exception {
        // A line is appended to the MOTD file, then the server restarts so that it is read.
        Files.write(h.file("motd.yml").toPath(), "  - '&7Up 100% of the time'\n".getBytes("UTF-8"), StandardOpenOption.APPEND);
        String out = h.start().run("join Bob", "Bob: /MOTD", "Bob: /CCMOTD");
        // Three copies: one on join, one for /MOTD and one for /CCMOTD.
        assertEquals(out, 3, Harness.count(out, "[Bob] §7Up 100% of the time"));
        assertEquals(out, 3, Harness.count(out, "[Bob] §7Welcome, §bBob§7!"));
        assertEquals(out, 3, Harness.count(out, "[Bob] §7You are in §bworld§7."));
    }

    @Test
    public void spiesWithTheConfiguredNodeSeeOthersCommands() throws Exception {
        // Spying is off until Bob toggles it; Al, who is not spying, sees nothing of Bob's
        // command.
        String out = h.run("join Bob chatcolor.commandspy", "join Al", "Bob: /CommandSpy", "Al: /Info", "Bob: /Info");
        assertTrue(out, out.contains("[Bob] §9You have enabled CommandSpy"));
        assertTrue(out, out.contains("[Bob] §9Al§8§l : §9Info"));
        assertFalse(out, out.contains("[Al] §9Bob"));
        // After the config change and a reload, spied commands reach Bob's action bar instead of
        // his chat.
        h.set("config.yml", "CommandSpy.ActionBar", true).run("ReloadColorConfig");
        assertTrue(h.run("Al: /CSpy").contains("[Bob action bar] §9Al§8§l : §9CSpy"));
        // Once Bob turns spying off, Al's CC command is not relayed.
        assertTrue(h.run("Bob: /CSpy", "Al: /CC").contains("[Bob] §9You have disabled CommandSpy"));
        // The whole server history is searched, not only this last run.
        assertFalse(h.server.output.toString().contains("§9Al§8§l : §9CC"));
    }

    @Test
    public void spiesGetPlainLinesOnOtherVersions() throws Exception {
        // On a server reporting 1.8.8 the spied command arrives as an ordinary chat line.
        h.version = "git-Spigot-standin (MC: 1.8.8)";
        h.start();
        assertTrue(h.run("join Bob chatcolor.commandspy", "join Al", "Bob: /CS", "Al: /Info").contains("[Bob] §9Al§8§l : §9Info"));
    }

    @Test
    public void reloadRereadsTheFiles() throws Exception {
        h.run("join Bob chatcolor.emojis", "join Al");
        // Emojis are turned off and the MOTD is replaced without a restart, so only a reload can
        // make these changes visible.
        h.set("settings.yml", "Use-Emojis", false);
        Files.write(h.file("motd.yml").toPath(), "MOTD:\n- 'Hello %Player%'\n".getBytes("UTF-8"));
        String out = h.run("Al: /ReloadColorConfig", "ReloadColorConfig", "Bob: hi :)", "Bob: /MOTD");
        // Al lacks the reload permission; the console's reload is what applies the changes.
        assertTrue(out, out.contains("[Al] " + NO_PERMISSION));
        assertTrue(out, out.contains("[CONSOLE] Reloading configuration"));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fhi :)"));
        assertTrue(out, out.contains("[Bob] Hello Bob"));
        assertTrue(h.run("join Carl chatcolor.reload", "Carl: /ReloadColorConfig").contains("[Carl] §aChatColor has been reloaded"));
    }

    @Test
    public void debugResetsOnesOwnFile() throws Exception {
        h.run("join Bob", "join Al");
        // Both files are given a colour of 4 so that the reset of just one can be seen.
        h.set(Harness.playerFile("Bob"), "stats.chatColor", "4").set(Harness.playerFile("Al"), "stats.chatColor", "4");
        assertTrue(h.run("Bob: /DebugMyColorFile").contains("[Bob] §cDebugged your file!"));
        assertEquals("1", h.stat("Bob", "stats.chatColor"));
        // Al's file keeps its value, so the debug command touches only the sender's own file.
        assertEquals("4", h.stat("Al", "stats.chatColor"));
    }

    @Test
    public void infoTellsNameVersionAndAuthors() {
        // Both names work, from a player and from the console.
        String out = h.run("join Bob", "Bob: /About", "Info");
        assertTrue(out, out.contains("[Bob] §3§lChatColor§f v1.0"));
        assertTrue(out, out.contains("[CONSOLE] §fAuthors: §3SOLVATRO, BrimeFen"));
    }
}
