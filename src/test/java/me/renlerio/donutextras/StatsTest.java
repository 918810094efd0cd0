/*
 * Checks how name tags render stats through the formatter; stats for a player are set with the
 * stats console line. With a key, each placeholder becomes an icon followed by its value. A player
 * the stats API does not know (404) shows zeros, and without a key the API answers 401 and the
 * values show as 0. With no config the name stays plain. Stats arrive in the background, so the
 * test polls until the name or the logged request appears.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Player names show the stats that the stats API serves, through the formatter. */
class StatsTest {
    /**
     * A glyph from the mod's icon font; %s is its hex code, E002 before kills, E003 before money
     * and E006 before deaths.
     */
    private static final String ICON = "[\"\\u%s\" color=#FFFFFF font=donutextras:icons]";

    @Test
    void namesShowTheServedStatsAsTheFormatterSays(@TempDir Path dir) throws Exception {
        String formatter = "{\"apiKey\": \"abc\", \"statsFormatter\": \"{name} {kills} {money} <red>{deaths}</red>\"}";
        try (Game game = new Game(dir.resolve("key"), formatter)) {
            // 80 ticks are the default 4-second refresh at 20 ticks a second.
            game.type("player Steve 1 64 1", "player Alex 2 64 2", "stats Steve kills=12 money=1500000 deaths=3", "tick 80");
            // 1500000 money shows as 1.5M, and the <red> tags make the deaths red.
            String steve = "name Steve: Steve " + ICON.formatted("E002") + "12 " + ICON.formatted("E003") + "1.5M "
                    + ICON.formatted("E006") + "[\"3\" color=red]";
            long deadline = System.currentTimeMillis() + 10_000;
            // Polls with name lines, each of which waits for the console, until the fetched stats
            // show.
            while (!name(game, "Steve").equals(steve)) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError(game.printed());
                }
            }
            // Alex has no stats, so the API logs 404 and the name shows 0 for each value.
            awaitPrinted(game, "GET /v1/stats/Alex -> 404");
            assertEquals("name Alex: Alex " + ICON.formatted("E002") + "0 " + ICON.formatted("E003") + "0 "
                    + ICON.formatted("E006") + "[\"0\" color=red]", name(game, "Alex"));
        }
        try (Game game = new Game(dir.resolve("no key"), "{\"statsFormatter\": \"{name} {kills}\"}")) {
            game.type("player Steve 1 64 1", "stats Steve kills=12", "tick 80");
            // Without an API key the request is answered 401, and kills shows as 0.
            awaitPrinted(game, "GET /v1/stats/Steve -> 401");
            assertEquals("name Steve: Steve " + ICON.formatted("E002") + "0", name(game, "Steve"));
        }
        try (Game game = new Game(dir.resolve("fresh"), null)) {
            game.type("player Steve 1 64 1");
            // The default formatter is just {name}, so the name stays plain.
            assertEquals("name Steve: Steve", name(game, "Steve"));
        }
    }

    /** The name line among what else is printed, such as the stats API's answers. */
    private static String name(Game game, String player) throws Exception {
        // Keeps the first line starting with "name " and skips output such as the API log; it
        // throws if there is none.
        return game.type("name " + player).lines().filter(line -> line.startsWith("name ")).findFirst().orElseThrow();
    }

    private static void awaitPrinted(Game game, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!game.printed().contains(text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(game.printed());
            }
            // An empty batch only waits for the console, which gives the background request time
            // to be logged.
            game.type();
        }
    }
}
