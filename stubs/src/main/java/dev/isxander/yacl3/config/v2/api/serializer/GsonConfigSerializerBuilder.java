package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;

/**
 * Stand-in for YACL's Gson serializer: a JSON object with each SerialEntry field under its name. A
 * missing file is written with the defaults; a read file sets the fields it names.
 */
public class GsonConfigSerializerBuilder<T> {
    private final ConfigClassHandler<T> handler;
    private final GsonBuilder gsonBuilder = new GsonBuilder();
    private Path path;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> handler) {
        this.handler = handler;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) {
        return new GsonConfigSerializerBuilder<>(handler);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> appendGsonBuilder(UnaryOperator<GsonBuilder> operator) {
        operator.apply(gsonBuilder);
        return this;
    }

    public ConfigSerializer<T> build() {
        Gson gson = gsonBuilder.create();
        return new ConfigSerializer<>() {
            @Override
            public void save() {
                try {
                    JsonObject json = new JsonObject();
                    for (Field field : handler.configClass().getFields()) {
                        if (field.isAnnotationPresent(SerialEntry.class)) {
                            json.add(field.getName(), gson.toJsonTree(field.get(handler.instance()), field.getGenericType()));
                        }
                    }
                    Files.createDirectories(path.getParent());
                    Files.writeString(path, gson.toJson(json));
                } catch (Exception e) {
                    // A failed save throws here, where YACL logs the error and goes on.
                    throw new IllegalStateException("Config " + path + " could not be saved", e);
                }
            }

            @Override
            public void load() {
                if (!Files.exists(path)) {
                    save();
                    return;
                }
                try {
                    JsonObject json = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
                    for (Field field : handler.configClass().getFields()) {
                        if (field.isAnnotationPresent(SerialEntry.class) && json.has(field.getName())) {
                            field.set(handler.instance(), gson.fromJson(json.get(field.getName()), field.getGenericType()));
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Config " + path + " could not be loaded", e);
                }
            }
        };
    }
}
