/*
 * Each test opens a menu by command, clicks slots by number and checks the printed contents, where
 * "[Name opens Title] slot=ITEM name" lists a menu, and the player files and log show what each
 * click did. Permissions given on join decide which items appear.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The inventory menus and what their clicks do. */
public class MenuTest {
    static final String NO_PERMISSION = ChatTest.NO_PERMISSION;
    Harness h;

    @Before
    public void start() throws Exception {
        h = new Harness();
    }

    @Test
    public void theMainMenuLeadsToTheColourAndAmplifierMenusAndBack() {
        // The clicks go from the main menu to the colours, pick slot 24, then go to the amplifiers
        // and pick one; several clicks lead back to the main menu, which is why it opens five
        // times.
        String out = h.run("join Alice chatcolor.gui.all chatcolor.gui.color", "Alice: /CC", "click Alice 1", "click Alice 24", "click Alice 3",
                "click Alice 1", "click Alice 1", "click Alice 36", "click Alice 3", "click Alice 8");
        assertTrue(out, out.contains("[Alice opens §8ChatColor] 1=WOOL §bColours, 3=ANVIL §bAmplifiers"));
        assertTrue(out, out.contains("24=WOOL:14 §cLight Red, 25=WOOL:6 §dPink"));
        assertTrue(out, out.contains("[Alice] §c§lYou Have Set Your ChatColor To Light Red!"));
        assertTrue(out, out.contains("[Alice] §lYou Have Set Your Amplifier To Bold!"));
        assertEquals(out, 5, Harness.count(out, "[Alice opens §8ChatColor]"));
        // Light Red is stored as colour 4 and the chosen amplifier as 3.
        assertEquals("4", h.stat("Alice", "stats.chatColor"));
        assertEquals("3", h.stat("Alice", "stats.amplifier"));
    }

    @Test
    public void theNoPermissionItemStandsForWhatIsNotAllowed() {
        // Bob may use only one colour and has no amplifier permission, so those items show as
        // barriers; clicking one closes the menu before the refusal is sent.
        String out = h.run("join Bob chatcolor.gui.color chatcolor.color.c", "Bob: /Chat", "click Bob 1", "click Bob 10",
                "join Al", "Al: /CC");
        assertTrue(out, out.contains("10=BARRIER §cNo permission"));
        assertTrue(out, out.contains("24=WOOL:14 §cLight Red"));
        assertTrue(out, out.contains("3=BARRIER §cNo permission"));
        assertTrue(out, out.contains("[Bob closes inventory]\n[Bob] " + NO_PERMISSION));
        assertTrue(out, out.contains("[Al] " + NO_PERMISSION));
    }

    @Test
    public void theGrammarItemTogglesGrammar() {
        String out = h.run("join Bob chatcolor.gui.color chatcolor.grammar chatcolor.grammar.toggle", "Bob: /CC", "click Bob 1", "click Bob 44");
        // Slot 44 in the colour menu holds the grammar toggle, and the click stores grammar.use as
        // 1.
        assertTrue(out, out.contains("44=BOOK §eGrammar"));
        assertTrue(out, out.contains("[Bob] §aYou have enabled Grammar!"));
        assertEquals("1", h.stat("Bob", "grammar.use"));
    }

    @Test
    public void theClearMenuClearsOnesOwnOrEveryonesChat() {
        // Slot 1 sends a hundred empty lines only to Alice; slot 3 later sends them to Bob too.
        String out = h.run("join Alice chatclear.use chatclear.self chatclear.all", "join Bob", "Alice: /ClearChat", "click Alice 1");
        assertTrue(out, out.contains("[Alice opens §8Clear Chat] 1=WOOL:13 §aClear my chat, 3=WOOL:14 §cClear everyone's chat"));
        assertEquals(out, 100, Harness.count(out, "[Alice] \n"));
        assertEquals(out, 0, Harness.count(out, "[Bob] \n"));
        out = h.run("Alice: /ChatClear", "click Alice 3", "Bob: /ChatClear");
        assertEquals(out, 100, Harness.count(out, "[Bob] \n"));
        // Bob lacks the clear permission and cannot open the menu.
        assertTrue(out, out.contains("[Bob] " + NO_PERMISSION));
    }

    @Test
    public void inspectingShowsIpAndUuidAndAsksAReasonInAnAnvil() {
        // Slot 10 asks for a reason in an anvil, and the typed text becomes the ban reason; slot
        // 14 mutes at once; inspecting oneself is refused.
        String out = h.run("join Alice chatcolor.inspect", "join Bob", "Alice: /ChatInspectUser Bob", "click Alice 10", "anvil Alice griefing",
                "Alice: /ChatInspectUser Bob", "click Alice 14", "Alice: /ChatInspectUser Alice", "Bob: /ChatInspectUser Alice");
        assertTrue(out, out.contains("[Alice opens Options for Bob] 10=WOOD_DOOR §c§lBan, 12=IRON_DOOR §4§lBan-IP, 14=APPLE §6§lMute"));
        assertTrue(out, out.contains("[Alice] §cBob's ip is 127.0.0.1"));
        // substring(8, 44) takes the UUID out of "players/UUID.yml": "players/" is 8 characters
        // and a UUID is 36, ending at 44.
        assertTrue(out, out.contains("[Alice] §cBob's UUID is " + Harness.playerFile("Bob").substring(8, 44)));
        assertTrue(out, out.contains("[Alice opens Repairing] 0=PAPER Reason"));
        assertTrue(out, out.contains("[INFO] Alice issued server command: /ban Bob griefing"));
        assertTrue(out, out.contains("[INFO] Alice issued server command: /mute Bob"));
        assertTrue(out, out.contains("[Alice] §cYou can not inspect yourself"));
        assertTrue(out, out.contains("[Bob] " + NO_PERMISSION));
    }

    @Test
    public void onOtherVersionsInspectActionsRunWithoutAReason() throws Exception {
        // On 1.11.2 no anvil is opened and both the kick at slot 16 and the IP ban at slot 12 run
        // with no reason.
        h.version = "git-Spigot-standin (MC: 1.11.2)";
        String out = h.start().run("join Alice chatcolor.inspect", "join Bob", "Alice: /ChatInspectUser Bob", "click Alice 16", "click Alice 12");
        assertTrue(out, out.contains("[INFO] Alice issued server command: /kick Bob\n"));
        assertTrue(out, out.contains("[INFO] Alice issued server command: /banip Bob\n"));
        assertFalse(out, out.contains("Repairing"));
    }
}
