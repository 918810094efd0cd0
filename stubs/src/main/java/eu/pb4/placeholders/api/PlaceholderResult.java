package eu.pb4.placeholders.api;

import net.minecraft.class_2561;

/** Stand-in for Placeholder API's PlaceholderResult. */
public record PlaceholderResult(class_2561 text) {
    public static PlaceholderResult value(class_2561 text) {
        return new PlaceholderResult(text);
    }
}
