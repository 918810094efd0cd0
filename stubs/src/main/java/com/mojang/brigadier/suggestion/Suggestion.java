package com.mojang.brigadier.suggestion;

/** Stand-in for Brigadier's Suggestion: text that replaces the input from start to end. */
public record Suggestion(int start, int end, String text) {
    public String apply(String input) {
        return input.substring(0, start) + text + input.substring(end);
    }
}
