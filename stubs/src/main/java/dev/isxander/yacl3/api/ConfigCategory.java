package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/** Stand-in for YACL's ConfigCategory: a named list of options. */
public record ConfigCategory(class_2561 name, List<Option<?>> options) {
    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Option<?>> options = new ArrayList<>();
        private class_2561 name;

        public Builder name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * There is no check that a name was set, unlike YACL's builder, which throws.
         */
        public ConfigCategory build() {
            return new ConfigCategory(name, options);
        }
    }
}
