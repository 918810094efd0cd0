/*
 * Older static configuration, marked for removal, that reads and writes the same settings by hand
 * with Gson in config/donutextras.json under the game directory. load parses the file into the
 * private DonutExtrasConfigData holder, copies its values into the static fields with fallbacks,
 * and then calls save. That save runs whether parsing succeeded or failed, but not when the JSON
 * parses to null. It also turns a legacy list of stat types into a statsFormatter template.
 */
package me.renlerio.donutextras.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.renlerio.donutextras.DonutAPI.PlayerData.StatType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Deprecated(forRemoval = true) // Migrated to YetAnotherConfigLib
@Environment(EnvType.CLIENT)
public class DonutExtrasConfigOld {

    public static String apiKey = ""; // API key used when fetching data from the API

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().create();
    private static final Path PATH = class_310.method_1551().field_1697.toPath()
            .resolve("config/donutextras.json");

    public static String statsFormatter = "{name}";

    public static List<StatType> showingStats = new ArrayList<>();


    public static boolean gamblingEnabled = false;


    public static int auctionTimer = 60;
    public static int auctionHudX = 10;
    public static int auctionHudY = 10;


    public static String lookPayAmount = "1M";


    public static int statsRefreshTime = 4;


    public static void load() {
        // A missing file is created from the current static values.
        if (!Files.exists(PATH)) {
            save();
            return;
        }

        try {
            String json = Files.readString(PATH);
            DonutExtrasConfigData data = GSON.fromJson(json, DonutExtrasConfigData.class);

            // Gson gives null for empty input; the fields then keep their values and nothing is
            // saved.
            if (data == null) return;

            apiKey = (data.apiKey != null) ? data.apiKey : "";
            gamblingEnabled = data.gamblingEnabled;
            auctionTimer = data.auctionTimer;
            auctionHudX = data.auctionHudX;
            auctionHudY = data.auctionHudY;
            lookPayAmount = (data.lookPayAmount != null) ? data.lookPayAmount : "1M";
            // A stored 0 is treated as unset and becomes 4.
            statsRefreshTime = (data.statsRefreshTime == 0) ? 4 : data.statsRefreshTime;

            // A non-empty stored formatter wins; otherwise one is built from the legacy stat list.
            if (data.statsFormatter != null && !data.statsFormatter.isEmpty()) {
                statsFormatter = data.statsFormatter;
            } else {
                statsFormatter = migrateShowingStats(data.showingStats);
            }

        } catch (Exception e) {
            // Any read or parse failure resets the fields to fixed values, and the save after the
            // block then writes those values to the file.
            e.printStackTrace();

            // Defaults
            statsFormatter = "{name}";
            showingStats = new ArrayList<>();
            apiKey = "";
            gamblingEnabled = true;
            auctionTimer = 60;
            auctionHudX = 10;
            auctionHudY = 10;
            lookPayAmount = "1M";
            statsRefreshTime = 4;
        }
        save();
    }


    /**
     * Starts from {name} and appends one lowercase placeholder per stat, skipping NONE. An empty
     * list gives "{name}", and a list of NONE plus a type named FOO gives "{name} {foo}".
     */
    private static String migrateShowingStats(List<StatType> stats) {
        StringBuilder builder = new StringBuilder("{name}");

        for (StatType stat : stats) {
            if (stat == StatType.NONE) continue;
            builder.append(" {").append(stat.name().toLowerCase()).append("}");
        }

        return builder.toString();
    }

    public static void save() {
        try {
            // Creates the config folder first so the write works on a fresh install; failures are
            // only printed.
            Files.createDirectories(PATH.getParent());

            DonutExtrasConfigData data = new DonutExtrasConfigData();

            data.statsFormatter = statsFormatter;

            data.apiKey = apiKey;
            data.gamblingEnabled = gamblingEnabled;
            data.auctionTimer = auctionTimer;
            data.auctionHudX = auctionHudX;
            data.auctionHudY = auctionHudY;
            data.lookPayAmount = lookPayAmount;
            data.statsRefreshTime = statsRefreshTime;

            String json = GSON.toJson(data);
            Files.writeString(PATH, json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Environment(EnvType.CLIENT)
    private static class DonutExtrasConfigData {
        /**
         * With serialize set to false, Gson fills this from older files but never writes it back.
         */
        @Deprecated
        @Expose(serialize = false)
        List<StatType> showingStats = new ArrayList<>();

        @Expose
        String statsFormatter = "";

        @Expose
        String apiKey = "";

        @Expose
        boolean gamblingEnabled = false;

        @Expose
        int auctionTimer = 60;
        @Expose
        int auctionHudX = 10;
        @Expose
        int auctionHudY = 10;

        /**
         * No default, so a file without this key reads as null and load falls back to "1M".
         */
        @Expose
        String lookPayAmount;

        @Expose
        int statsRefreshTime = 4;
    }



}
