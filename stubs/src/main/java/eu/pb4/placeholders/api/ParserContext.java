package eu.pb4.placeholders.api;

import java.util.Map;

/** Stand-in for Placeholder API's ParserContext: values handed to the nodes as they become text. */
public class ParserContext {
    private final Map<Key<?>, Object> values;

    private ParserContext(Map<Key<?>, Object> values) {
        this.values = values;
    }

    public static <T> ParserContext of(Key<T> key, T value) {
        return new ParserContext(Map.of(key, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }

    public record Key<T>(String id) {
    }
}
