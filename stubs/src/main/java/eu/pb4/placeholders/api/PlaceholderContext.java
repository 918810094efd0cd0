package eu.pb4.placeholders.api;

import com.mojang.authlib.GameProfile;

/** Stand-in for Placeholder API's PlaceholderContext: whose placeholders are filled in. */
public record PlaceholderContext(GameProfile profile, Object server) {
    public static final ParserContext.Key<PlaceholderContext> KEY = new ParserContext.Key<>("placeholder_context");

    public static PlaceholderContext of(GameProfile profile, Object server) {
        return new PlaceholderContext(profile, server);
    }
}
