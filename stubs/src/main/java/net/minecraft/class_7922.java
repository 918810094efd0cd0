package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Stand-in for Minecraft's DefaultedRegistry: entries by id; an unknown id gives the first one. */
public class class_7922<T> implements class_2378<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    void add(String id, T entry) {
        entries.put(id, entry);
    }

    public T get(String id) {
        return entries.getOrDefault(id.replaceFirst("^minecraft:", ""), entries.values().iterator().next());
    }

    @Override
    public Stream<T> method_10220() {
        return entries.values().stream();
    }
}
