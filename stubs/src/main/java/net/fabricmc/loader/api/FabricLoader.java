package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

/**
 * Stand-in for Fabric Loader's FabricLoader: the mods whose fabric.mod.json is on the class path,
 * the mods this stand-in game has installed (its stand-ins in stubs/), their entrypoints, and the
 * config folder inside the game folder.
 */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final List<String> STAND_IN_MODS = List.of("minecraft", "fabricloader", "fabric-api",
            "yet_another_config_lib_v3", "placeholder-api", "modmenu", "litematica");

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable fabric.mod.json", e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return class_310.method_1551().field_1697.toPath().resolve("config");
    }

    public boolean isModLoaded(String id) {
        return modIds().contains(id);
    }

    public List<String> modIds() {
        List<String> ids = new ArrayList<>(STAND_IN_MODS);
        mods.forEach(mod -> ids.add(mod.get("id").getAsString()));
        return ids;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : all != null && all.has(key) ? all.getAsJsonArray(key) : List.<JsonElement>of()) {
                try {
                    Class<?> entrypoint = Class.forName(name.getAsString(), true, FabricLoader.class.getClassLoader());
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Entrypoint " + name + " could not be created", e);
                }
            }
        }
        return entrypoints;
    }
}
