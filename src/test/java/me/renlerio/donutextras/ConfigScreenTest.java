/*
 * Opens the config screen from the menu, reads its options as printed text, edits them with set
 * lines and checks what save writes to the config file. A stats formatter without {name} turns the
 * save button into a red warning, and the file stays as it was. Once {name} is back, save writes
 * every pending value.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The config screen that Mod Menu opens. */
class ConfigScreenTest {
    @Test
    void optionsAreShownChangedAndSavedOnlyWithANamePlaceholder(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, "{\"apiKey\": \"abc123\"}")) {
            String options = game.type("menu", "options");
            // The API key is masked with one bullet per character, so abc123 shows six.
            for (String shown : new String[]{"category Stats\n  Stats Formatter = {name}\n", "category Payments\n",
                    "category Other\n  API Key = \\u2022\\u2022\\u2022\\u2022\\u2022\\u2022\n", "category Auctions\n  Auction Timer = 60\n",
                    "   = [\"Refreshing every 4 seconds, up to 16 players\" color=green]\n", "save button: Done\n"}) {
                assertTrue(options.contains(shown), shown + " in\n" + options);
            }
            // An empty value shows the gray prompt instead of bullets.
            assertEquals("  API Key = [\"Click to type...\" color=gray]\n", game.type("set API Key ="));
            game.type("set API Key = abc123", "set Stats Refresh Time = 10");
            // The refresh label follows the pending refresh time: 4 seconds allows 16 players and
            // 10 seconds allows 41.
            assertTrue(game.type("options").contains("[\"Refreshing every 10 seconds, up to 41 players\" color=green]"));

            game.type("set Stats Formatter = {kills}", "tick");
            assertTrue(game.type("options").contains("save button: [\"Formatter needs {name}\" color=red bold] tooltip: "
                    + "[\"Add {name} or {name_unformatted} to the stats formatter to save.\" color=red]\n"));
            String before = game.configFile();
            // The answer means nothing was written, which the unchanged file confirms.
            assertEquals("save: changes still pending\n", game.type("save"));
            assertEquals(before, game.configFile());

            game.type("set Stats Formatter = {name} {kills}");
            // With {name} back, save writes both pending values and leaves nothing pending.
            assertEquals("save: no changes pending\n", game.type("save"));
            assertTrue(game.configFile().contains("\"statsFormatter\": \"{name} {kills}\""), game.configFile());
            assertTrue(game.configFile().contains("\"statsRefreshTime\": 10"), game.configFile());
            game.type("tick");
            // After saving and a tick, the label still reads 10 seconds.
            assertTrue(game.type("options").contains("[\"Refreshing every 10 seconds, up to 41 players\" color=green]"));

            // The button opens the formatter guide's web page.
            assertEquals("open https://placeholders.pb4.eu/user/quicktext/\n", game.type("press Formatting Guide"));
        }
    }
}
