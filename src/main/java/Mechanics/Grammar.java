/*
 * Tidies a chat message when the player holds the grammar permission and the player's stored
 * grammar.use value is "1". It fixes common missing apostrophes and a lone lowercase i,
 * capitalizes the first letter, and adds a period unless the raw message already ends in
 * punctuation. Otherwise the first argument comes back unchanged.
 */
package Mechanics;

import BrimeFen.PlayerConfig;

import org.bukkit.entity.Player;

public class Grammar {

    public static String process(String noCapsmsg, String msg, Player pl) {

        String msg2 = noCapsmsg;
        if (pl.hasPermission(ConfigVariables.useGrammarPermission)) {
            PlayerConfig.load(pl);
        // Only the exact string "1" turns the rewrite on.
        if(PlayerConfig.get().getString("grammar.use").equals("1")) {

            msg2 = String.valueOf(msg2.charAt(0)).toLowerCase() + msg2.substring(1);
            msg2 = msg2.replaceAll("cant ", "can't ");
            msg2 = msg2.replaceAll("i'll ", "I'll ");
            msg2 = msg2.replaceAll("\\bill ", "I'll ");
            msg2 = msg2.replaceAll("\\bim ", "I'm ");
            msg2 = msg2.replaceAll("i'm ", "I'm ");
            msg2 = msg2.replaceAll(" i ", " I ");
            msg2 = msg2.replaceAll("youll ", "you'll ");
            msg2 = msg2.replaceAll("youre ", "you're ");
            msg2 = msg2.replaceAll("\\bits ", "it's ");
            msg2 = msg2.replaceAll("dont ", "don't ");
            msg2 = msg2.replaceAll("whos ", "who's ");
            msg2 = msg2.replaceAll("doesnt ", "doesn't ");
            msg2 = msg2.replaceAll("wouldnt ", "wouldn't ");
            msg2 = msg2.replaceAll("didnt ", "didn't ");
            msg2 = msg2.replaceAll("theyre ", "they're ");
            msg2 = String.valueOf(msg2.charAt(0)).toUpperCase() + msg2.substring(1);


                if (msg.charAt(msg.length() - 1) == '.') {
                    return msg2;
                } else if (msg.charAt(msg.length() - 1) == '?') {
                    return msg2;
                } else if (msg.charAt(msg.length() - 1) == '!') {
                    return msg2;
                } else if (msg.charAt(msg.length() - 1) == ',') {
                    return msg2;
                } else if (msg.charAt(msg.length() - 1) == ')') {
                    return msg2;
                } else {
                    return msg2 +".";
                }
            }
        }
        return msg2;
    }
}
