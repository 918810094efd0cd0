package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import net.minecraft.class_2960;

/** Stand-in for YACL's ConfigClassHandler: one instance of the config class and its serializer. */
public class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final T instance;
    private final ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass, Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.configClass = configClass;
        try {
            this.instance = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class " + configClass + " could not be created", e);
        }
        this.serializer = serializer.apply(this);
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) {
        return new Builder<>(configClass);
    }

    public Class<T> configClass() {
        return configClass;
    }

    public T instance() {
        return instance;
    }

    public void load() {
        serializer.load();
    }

    public void save() {
        serializer.save();
    }

    public static class Builder<T> {
        private final Class<T> configClass;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) {
            this.configClass = configClass;
        }

        /**
         * The id is dropped in this stub, while YACL's builder keeps it as the built handler's id.
         */
        public Builder<T> id(class_2960 id) {
            return this;
        }

        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
            this.serializer = serializer;
            return this;
        }

        public ConfigClassHandler<T> build() {
            return new ConfigClassHandler<>(configClass, serializer);
        }
    }
}
