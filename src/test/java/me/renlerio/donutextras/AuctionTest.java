package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The auction countdown (key K) and the HUD mover (key R). */
class AuctionTest {
    @Test
    void countdownTracksTheHighestPaymentAndNamesTheWinner(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, "{\"auctionTimer\": 2}")) {
            // Steve's $1.5K beats Bob's later $1K, so the highest payment wins, not the last one.
            game.type("key K", "tick", "chat Alex paid you $900.", "chat Steve paid you $1.5K.", "chat Bob paid you $1K.");
            String hud = game.type("render");
            assertTrue(hud.contains("text 10 22 Time left: [\"2\""), hud);
            assertTrue(hud.contains("Highest Amount: [\"$1.5K\""), hud);
            assertTrue(hud.contains("text 10 42 Player: Steve"), hud);
            // A 2-second timer lasts 40 ticks. The first tick plus these 38 make 39, one short, so
            // the next tick ends it.
            String end = game.type("tick 38");
            assertFalse(end.contains("Won"), end);
            end = game.type("tick");
            assertTrue(end.contains("chat: [\"Steve Won the auction and Paid: $1.5K\" color=#00FF00]"), end);

            assertTrue(game.type("key K", "tick 40").contains("chat: [\"No one won the auction\" color=#FF0000]"));

            // One tick ends the last countdown; the mover screen pauses the game, so the 20 ticks
            // it is open do not count.
            game.type("tick", "key K", "tick", "key R", "tick", "tick 20", "close");
            hud = game.type("render");
            assertTrue(hud.contains("Time left: [\"1\""), hud);
        }
    }

    @Test
    void moverDragsTheHudInsideTheWindowAndSavesIt(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, null)) {
            game.type("key R", "tick");
            // At the default 10, 10 the box runs from 7, 7 (a 3-pixel margin) to 133, 52.
            assertTrue(game.type("render").contains("fill 7 7 133 52 #88000000"));
            assertTrue(game.type("click 20 20", "drag 600 400", "release 600 400").contains("drag 600 400: handled"));
            // 123 by 42 with its margin, the box's far corner stays at the window's 427 by 240.
            assertTrue(game.type("render").contains("fill 301 195 427 240 #88000000"));
            game.type("close");
            // The saved corner is the box's corner plus the 3-pixel margin: 301 + 3 = 304 = 427 -
            // 123, and 195 + 3 = 198 = 240 - 42.
            assertTrue(game.configFile().contains("\"auctionHudX\": 304"), game.configFile());
            assertTrue(game.configFile().contains("\"auctionHudY\": 198"), game.configFile());
        }
    }
}
