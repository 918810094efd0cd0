package eu.pb4.placeholders.api;

/** Stand-in for Placeholder API's PlaceholderHandler. */
@FunctionalInterface
public interface PlaceholderHandler {
    PlaceholderResult onPlaceholderRequest(PlaceholderContext context, String argument);
}
