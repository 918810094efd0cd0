/*
 * Drives the mod through the Game console and compares chat, server and suggestion output exactly.
 * With gamblingEnabled, a payment message gets a gamble button only when the message ends at the
 * amount. /ah and /auction commands are rewritten before they reach the server, and item
 * suggestions are matched against the typed argument. The look-pay key opens chat for the player
 * in front.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The gamble button, command rewriting, item suggestions and look pay. */
class ChatTest {
    /**
     * The gamble button that is appended to a payment line; %s takes the payer and the doubled
     * amount, so $1.5K from Steve gives "Steve 3K" and $2k from Alex gives "Alex 4000".
     */
    private static final String G = "[\" [G]\" color=gray click=SUGGEST_COMMAND \"/pay %s\" hover=\"Click to double money!\"]";

    @Test
    void paymentsGetAGambleButtonWhileGamblingIsOn(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir.resolve("on"), "{\"gamblingEnabled\": true}")) {
            assertEquals("chat: Steve paid you $1.5K." + G.formatted("Steve 3K") + "\n", game.type("chat Steve paid you $1.5K."));
            assertEquals("chat: Alex paid you $2k." + G.formatted("Alex 4000") + "\n", game.type("chat Alex paid you $2k."));
            // Text after the amount's period means the line gets no button, even with gambling on.
            assertEquals("chat: Steve paid you $1.5K. Thanks\n", game.type("chat Steve paid you $1.5K. Thanks"));
        }
        // With no config file the defaults apply, and they leave gambling off.
        try (Game game = new Game(dir.resolve("off"), null)) {
            assertEquals("chat: Steve paid you $1.5K.\n", game.type("chat Steve paid you $1.5K."));
            assertEquals("chat: Alex paid you $2k.\n", game.type("chat Alex paid you $2k."));
        }
    }

    @Test
    void auctionCommandsGetStackAndMaxedGear(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, "{\"autoAuctionStack\": true, \"fasterGearBuying\": true}")) {
            // Maxed gear expands to its enchantments: netherite boots also get blast prot 4, a
            // helmet gets only prot 4 unb 3 mend, and autoAuctionStack appends stack.
            assertTrue(game.type("type /ah maxed neth boots", "enter").contains("server: /ah blast prot 4 unb 3 mend neth boots stack\n"));
            assertTrue(game.type("type /ah maxed helm", "enter").contains("server: /ah prot 4 unb 3 mend helm stack\n"));
            // An argument that already ends in stack gets no second one, and /auction is rewritten
            // like /ah.
            assertTrue(game.type("type /auction maxed dia chest stack", "enter").contains("server: /auction prot 4 unb 3 mend dia chest stack\n"));
            // Commands other than the auction ones reach the server unchanged.
            assertTrue(game.type("type /pay Bob 5", "enter").contains("server: /pay Bob 5\n"));
        }
    }

    @Test
    void auctionCommandsSuggestItemNamesOverTheWholeArgument(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, null)) {
            String ah = game.type("type /ah dia");
            // Suggestions are joined by " | ", and matching ignores case and is not tied to the
            // start: dia finds Diamond and Block of Diamond but not Stone.
            assertTrue(ah.contains("/ah Diamond | ") && ah.contains("/ah Block of Diamond") && !ah.contains("Stone"), ah);
            assertTrue(game.type("type /auction dia").contains("/auction Diamond Sword"));
            // The whole argument, spaces included, is matched, so diamond sw leaves only Diamond
            // Sword.
            assertEquals("suggestions: /ah Diamond Sword\n", game.type("type /ah diamond sw"));
            // Other commands get no item suggestions.
            assertEquals("suggestions: none\n", game.type("type /pay dia"));
        }
    }

    @Test
    void lookPayOpensTheChatForTheLookedAtPlayer(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, null)) {
            // Steve and Alex stand in a line ahead of the player, and the nearer one, Steve, is
            // picked with the default look-pay amount of 1M.
            game.type("me 0 64 0 0 0", "player Steve 0 64 5", "player Alex 0 64 9");
            assertTrue(game.type("key `", "tick").contains("screen: chat \"/pay Steve 1M\""));
            // With the fourth value at 180 neither player is picked, so the key opens no screen.
            game.type("close", "me 0 64 0 180 0");
            assertFalse(game.type("key `", "tick").contains("screen:"));
        }
    }
}
