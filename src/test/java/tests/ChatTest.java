/*
 * Each test sends players' and console lines through the harness and checks the printed output,
 * where "[Name] text" is what that player was sent and "[CONSOLE] text" is what the console saw.
 * Permissions are granted on the join line, and player files are edited directly to reach states
 * the commands refuse.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Chat as ChatEvent shapes it: colour, amplifier, rules, staff chat, emojis and grammar. */
public class ChatTest {
    static final String NO_PERMISSION = "§cYou do not have permission to do that!";
    Harness h;

    @Before
    public void start() throws Exception {
        h = new Harness();
    }

    @Test
    public void chatTakesTheChosenColourAfterTheFormat() {
        String out = h.run("join Bob chatcolor.use chatcolor.color.c", "Bob: /ChatColor &c", "Bob: hello");
        // The console receives the same formatted line as the players.
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §chello"));
        assertTrue(out, out.contains("[CONSOLE] §7Bob §8§l> §chello"));
    }

    @Test
    public void withoutTheColourPermissionChatIsWhite() throws Exception {
        h.run("join Bob");
        // The stored colour is changed behind the command's back; without any colour permission
        // the chat still falls back to white.
        h.set(Harness.playerFile("Bob"), "stats.chatColor", "4");
        assertTrue(h.run("Bob: hello").contains("[Bob] §7Bob §8§l> §fhello"));
    }

    @Test
    public void rainbowColoursEachLetter() {
        String out = h.run("join Bob chatcolor.use chatcolor.color.rainbow", "Bob: /ChatColor rainbow", "Bob: hey 1%");
        // The expected text puts a colour code before every character, the space and the digit
        // included, and ends the line right after the last one.
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §1§ch§6e§ey§a §91§b%\n"));
    }

    @Test
    public void anUnknownColourOpensTheColourMenu() throws Exception {
        h.run("join Bob chatcolor.use");
        h.set(Harness.playerFile("Bob"), "stats.chatColor", "99");
        // One tick is run because the colour menu opens on a later tick than the error message.
        String out = h.run("Bob: hello") + h.ticks(1);
        assertTrue(out, out.contains("[Bob] §cError! You need to select a ChatColor!"));
        assertTrue(out, out.contains("[Bob opens §8Chat Colours]"));
    }

    @Test
    public void capitalsAreLimitedExceptInShortMessagesOrWithTheBypass() {
        // Bob bypasses the cooldown so that his second message is judged only on capitals; the
        // short all-caps "OK" still passes.
        String out = h.run("join Bob chatcolor.bypass.cooldown", "Bob: HELLO THERE", "Bob: OK",
                "join Al chatcolor.bypass.capitals chatcolor.bypass.cooldown", "Al: HELLO THERE");
        assertEquals(out, 1, Harness.count(out, "[Bob] §cPlease use fewer capitals!"));
        assertFalse(out, out.contains("§7Bob §8§l> §fHELLO THERE"));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fOK"));
        assertTrue(out, out.contains("[Al] §7Al §8§l> §fHELLO THERE"));
    }

    @Test
    public void theCooldownRefusesQuickMessagesUnlessBypassed() {
        // Bob's second message comes straight after the first and is refused; Al, holding the
        // bypass, is not.
        String out = h.run("join Bob", "Bob: one", "Bob: two", "join Al chatcolor.bypass.cooldown", "Al: one", "Al: two");
        assertTrue(out, out.contains("[Bob] §cPlease do not type so fast!"));
        assertFalse(out, out.contains("§7Bob §8§l> §ftwo"));
        assertTrue(out, out.contains("[Al] §7Al §8§l> §ftwo"));
        // After 60 ticks, three seconds at twenty ticks a second, Bob may speak again.
        h.ticks(60);
        assertTrue(h.run("Bob: three").contains("[Bob] §7Bob §8§l> §fthree"));
    }

    @Test
    public void theSwearFilterIgnoresCasePunctuationAndDigitsUnlessBypassed() {
        // The filtered word is split by case changes, punctuation and a digit, yet Bob is still
        // caught.
        String out = h.run("join Bob", "Bob: D4-a.R n!", "join Al chatcolor.bypass.filter", "Al: D4-a.R n!");
        assertTrue(out, out.contains("[Bob] §cPlease do not swear!"));
        assertFalse(out, out.contains("§7Bob §8§l>"));
        assertTrue(out, out.contains("[Al] §7Al §8§l> §fD4-a.R n!"));
    }

    @Test
    public void theMinechatLineIsDropped() {
        // Nothing reaches the console, so the line is cancelled rather than reformatted.
        assertFalse(h.run("join Bob", "Bob: Connected with minechat").contains("[CONSOLE]"));
    }

    @Test
    public void mutedChatIsRefusedUnlessBypassed() {
        // GlobalMute typed at the console toggles the mute; Al's bypass lets him speak, in the red
        // muted-chat format.
        String out = h.run("join Bob", "join Al chatcolor.bypass.mute", "GlobalMute", "Bob: hi", "Al: hi");
        assertTrue(out, out.contains("[Bob] §cThe chat has been muted."));
        assertTrue(out, out.contains("[Bob] §cThe chat is muted!"));
        assertFalse(out, out.contains("§cBob §8§l: "));
        assertTrue(out, out.contains("[Bob] §cAl §8§l: §chi"));
        // A second GlobalMute lifts the mute.
        assertTrue(h.run("GlobalMute", "Bob: hi").contains("[Bob] §7Bob §8§l> §fhi"));
    }

    @Test
    public void staffChatReachesStaffOnlyWithoutErrors() {
        // A leading @ routes the message to staff chat and is stripped; Carl lacks the staff
        // permission and is refused.
        String out = h.run("join Alice chatcolor.use chatcolor.staffchat", "join Bob chatcolor.staffchat", "join Carl chatcolor.use",
                "Alice: @meeting now", "Carl: @me too");
        assertTrue(out, out.contains("[Alice] §c[Staff] §7Alice §8§l> §fmeeting now"));
        assertTrue(out, out.contains("[Bob] §c[Staff] §7Alice §8§l> §fmeeting now"));
        assertFalse(out, out.contains("[Carl] §c[Staff]"));
        assertFalse(out, out.contains("[Alice] " + NO_PERMISSION));
        assertTrue(out, out.contains("[Carl] " + NO_PERMISSION));
        // Staff messages are not shown on the console.
        assertFalse(out, out.contains("[CONSOLE]"));
    }

    @Test
    public void alertsTakeTheAlertPrefix() {
        // A leading # makes an alert, and the console sees it with the alert prefix.
        String out = h.run("join Alice chatcolor.use chatcolor.alert", "Alice: #restart soon");
        assertTrue(out, out.contains("[CONSOLE] §4§l[Alert] §crestart soon"));
    }

    @Test
    public void emojisReplaceTheirTokensAndAreListed() {
        // Bob can use and list emojis; Al, without the emoji permission, is refused the list.
        String out = h.run("join Bob chatcolor.emojis", "Bob: hi :) <3", "Bob: /Emojis", "join Al", "Al: /Emoji");
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fhi ☺ ❤"));
        assertTrue(out, out.contains("[Bob] §a:) = ☺"));
        assertTrue(out, out.contains("[Al] " + NO_PERMISSION));
    }

    @Test
    public void grammarFixesWordsAndEndsWithAFullStopWhenTurnedOn() {
        // Grammar starts off for a new player, so the first message passes unchanged; after the
        // toggle, words are corrected, the first letter is capitalised and a full stop is added
        // unless the message already ends with a question mark.
        String out = h.run("join Bob chatcolor.grammar chatcolor.grammar.toggle chatcolor.bypass.cooldown",
                "Bob: im sure its fine", "Bob: /Grammar", "Bob: im sure i think its fine", "Bob: dont go?");
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fim sure its fine"));
        assertTrue(out, out.contains("[Bob] §aYou have enabled Grammar!"));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fI'm sure I think it's fine."));
        assertTrue(out, out.contains("[Bob] §7Bob §8§l> §fDon't go?"));
        assertTrue(h.run("Bob: /Grammar").contains("[Bob] §aYou have disabled Grammar!"));
    }
}
