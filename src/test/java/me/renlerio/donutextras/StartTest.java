/*
 * Checks two ways of starting. A normal start through Game loads the mod and writes the default
 * config. A data-generation run is launched directly with the fabric-api.datagen properties; it
 * returns on its own and reports one pack and no providers.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod starts and writes its default config; data generation makes its pack. */
class StartTest {
    @Test
    void startLoadsTheModAndWritesTheDefaultConfig(@TempDir Path dir) throws Exception {
        try (Game game = new Game(dir, null)) {
            // The first tick confirms the console is running before the log and config are read.
            assertTrue(game.type("tick").contains("ticked 1"));
            assertTrue(game.printed().contains("[donutextras]: Donut Extras Loaded!"), game.printed());
            JsonObject config = JsonParser.parseString(game.configFile()).getAsJsonObject();
            assertEquals(60, config.get("auctionTimer").getAsInt());
            assertEquals("1M", config.get("lookPayAmount").getAsString());
            // The default config has exactly ten keys, so a key added or removed shows up here.
            assertEquals(10, config.keySet().size());
        }
    }

    @Test
    void dataGenerationMakesOnePackWithoutProviders(@TempDir Path dir) throws Throwable {
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // These properties switch the launch into data generation and set its output folder; the
        // finally block clears them so that later launches start normally.
        System.setProperty("fabric-api.datagen", "true");
        System.setProperty("fabric-api.datagen.output-dir", dir.resolve("generated").toString());
        try {
            System.setOut(new PrintStream(printed, true));
            // Runs on this thread and returns once generation ends, so it needs no console input.
            KnotClient.main(new String[]{"--gameDir", dir.toString()});
        } finally {
            System.setOut(oldOut);
            System.clearProperty("fabric-api.datagen");
            System.clearProperty("fabric-api.datagen.output-dir");
        }
        assertTrue(printed.toString().contains("datagen: 1 pack(s), 0 provider(s)"), printed.toString());
        assertTrue(Files.isDirectory(dir.resolve("generated")));
    }
}
