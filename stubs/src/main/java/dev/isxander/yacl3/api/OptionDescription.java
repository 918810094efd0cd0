package dev.isxander.yacl3.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for YACL's OptionDescription: text and an image; this stand-in draws neither. */
public record OptionDescription(List<class_2561> text, class_2960 image) {
    public static OptionDescription of(class_2561... text) {
        return new OptionDescription(List.of(text), null);
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        private class_2561[] text = {};
        private class_2960 image;

        public Builder text(class_2561... text) {
            this.text = text;
            return this;
        }

        public Builder webpImage(class_2960 image) {
            this.image = image;
            return this;
        }

        public Builder gifImage(class_2960 image) {
            this.image = image;
            return this;
        }

        public OptionDescription build() {
            return new OptionDescription(List.of(text), image);
        }
    }
}
