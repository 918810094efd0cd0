/*
 * Puts blocks in front of the player and checks that key B sends an /ah search for the targeted
 * block's name in the same tick. It also checks that nothing is sent when no block is targeted,
 * and that autoAuctionStack appends stack.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Quick auction (key B) searches for the block under the crosshair. */
class QuickAuctionTest {
    @Test
    void theLookedAtBlockIsSearchedOnTheAuctionHouse(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir.resolve("plain"), null)) {
            game.type("me 0 64 0 0 0", "block 0 65 3 diamond_block");
            // Drops the echoed key line: the block name is printed, then sent as /ah, then the
            // tick ends.
            assertEquals("Block of Diamond\nserver: /ah Block of Diamond\nticked 1\n", game.type("key B", "tick").replaceFirst("key B.*\n", ""));
            // A schematic block at z 2, in front of the world block at z 3, is searched instead.
            game.type("schematic 0 65 2 stone");
            assertTrue(game.type("key B", "tick").contains("server: /ah Stone\n"));
            game.type("me 0 64 0 0 -90");
            // With the last value at -90 no block is targeted, so only the tick is printed.
            assertEquals("ticked 1\n", game.type("key B", "tick").replaceFirst("key B.*\n", ""));
        }
        try (Game game = new Game(dir.resolve("stack"), "{\"autoAuctionStack\": true}")) {
            game.type("me 0 64 0 0 0", "block 0 65 3 diamond_block");
            assertTrue(game.type("key B", "tick").contains("server: /ah Block of Diamond stack\n"));
        }
    }
}
