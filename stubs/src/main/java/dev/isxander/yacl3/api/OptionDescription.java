package dev.isxander.yacl3.api;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for YACL's OptionDescription: text and an image, which this stand-in does not draw. */
public class OptionDescription {
    public static OptionDescription of(class_2561... text) {
        return new OptionDescription();
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Text is dropped too, so every description built here is empty.
         */
        public Builder text(class_2561... text) {
            return this;
        }

        public Builder webpImage(class_2960 image) {
            return this;
        }

        public Builder gifImage(class_2960 image) {
            return this;
        }

        public OptionDescription build() {
            return new OptionDescription();
        }
    }
}
