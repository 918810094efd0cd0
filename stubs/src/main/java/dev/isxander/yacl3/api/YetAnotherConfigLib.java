package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for YACL's YetAnotherConfigLib: title, categories and the save function. */
public record YetAnotherConfigLib(class_2561 title, List<ConfigCategory> categories, Runnable saveFunction) {
    public static Builder createBuilder() {
        return new Builder();
    }

    public class_437 generateScreen(class_437 parent) {
        return new YACLScreen(this, parent);
    }

    public static class Builder {
        private final List<ConfigCategory> categories = new ArrayList<>();
        private class_2561 title;
        private Runnable saveFunction = () -> { };

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        /**
         * There is no check that a title was set, which YACL's builder rejects.
         */
        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(title, categories, saveFunction);
        }
    }
}
