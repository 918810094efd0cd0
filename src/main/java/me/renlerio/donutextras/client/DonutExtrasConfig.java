/*
 * Keeps the mod's settings in static fields and moves them to and from a pretty-printed JSON file
 * at config/donutextras.json, resolved against a directory from the client instance. load parses
 * the file into the private data class and copies its fields into the statics. save copies the
 * statics into a fresh data class and writes it. The config screen edits the statics directly and
 * calls save, and load writes the defaults when no file exists yet.
 */
package me.renlerio.donutextras.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.renlerio.donutextras.DonutAPI.StatType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DonutExtrasConfig {
    public static List<StatType> showingStats = new ArrayList<>();
    public static String apiKey = "";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = class_310.method_1551().field_1697.toPath().resolve("config/donutextras.json");
    public static boolean gamblingEnabled = false;

    public static void load() {
        if (!Files.exists(PATH)) {
            DonutExtrasConfig.save();
            return;
        }
        try {
            String json = Files.readString(PATH);
            DonutExtrasConfigData data = GSON.fromJson(json, DonutExtrasConfigData.class);
            // Gson returns null for an empty file, and in that case the current values are kept
            // unchanged.
            if (data == null) {
                return;
            }
            if (data.showingStats != null) {
                showingStats = data.showingStats;
            } else {
                showingStats = new ArrayList<>();
            }
            apiKey = data.apiKey != null ? data.apiKey : "";
            // A key missing from the JSON leaves the data class default, so gambling stays off.
            gamblingEnabled = data.gamblingEnabled;
        }
        catch (Exception e) {
            e.printStackTrace();
            showingStats = new ArrayList<>();
            apiKey = "";
        }
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            DonutExtrasConfigData data = new DonutExtrasConfigData();
            // Stores the same list object rather than a copy, so the JSON reflects whatever list
            // the screen last assigned.
            data.showingStats = showingStats;
            data.apiKey = apiKey;
            data.gamblingEnabled = gamblingEnabled;
            String json = GSON.toJson(data);
            Files.writeString(PATH, json);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Environment(EnvType.CLIENT)
    private static class DonutExtrasConfigData {
        List<StatType> showingStats = new ArrayList<>();
        String apiKey = "";
        boolean gamblingEnabled;

    }
}
