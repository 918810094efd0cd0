package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for Minecraft's I18n: en_us translations from each installed mod's lang file. */
public class class_1074 {
    private static Map<String, String> translations;

    public static String method_4662(String key, Object... args) {
        String format = translations().getOrDefault(key, key);
        return args.length == 0 ? format : String.format(format, args);
    }

    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            for (String mod : FabricLoader.getInstance().modIds()) {
                URL url = class_1074.class.getClassLoader().getResource("assets/" + mod + "/lang/en_us.json");
                if (url == null) {
                    continue;
                }
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Unreadable " + url, e);
                }
            }
        }
        return translations;
    }
}
