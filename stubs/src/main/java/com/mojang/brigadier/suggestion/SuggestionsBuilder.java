package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Brigadier's SuggestionsBuilder: suggestions for the input from start on. */
public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<Suggestion> result = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    public SuggestionsBuilder suggest(String text) {
        result.add(new Suggestion(start, input.length(), text));
        return this;
    }

    /**
     * Keeps insertion order and duplicates; Brigadier's build sorts and deduplicates.
     */
    public Suggestions build() {
        return new Suggestions(result);
    }
}
