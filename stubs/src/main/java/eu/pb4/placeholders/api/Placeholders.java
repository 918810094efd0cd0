package eu.pb4.placeholders.api;

import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.TagLikeParser;

/** Stand-in for Placeholder API's Placeholders: %id% placeholders, none registered on this client. */
public class Placeholders {
    /**
     * Every lookup gives null in this stub, unlike Placeholder API, which finds registered
     * placeholders.
     */
    public static final NodeParser DEFAULT_PLACEHOLDER_PARSER =
            TagLikeParser.placeholder(TagLikeParser.PLACEHOLDER, PlaceholderContext.KEY, placeholder -> null);

    @FunctionalInterface
    public interface PlaceholderGetter {
        PlaceholderHandler getPlaceholder(String placeholder);
    }
}
