package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * Stand-in for Minecraft's ChatInputSuggestor. The game server's command completions are not
 * rebuilt, so refresh finds none; show prints each pending suggestion applied to the field's text.
 */
public class class_4717 {
    private CompletableFuture<Suggestions> field_21611;
    private final class_342 field_21599;

    public class_4717(class_342 textField) {
        this.field_21599 = textField;
    }

    public void method_23934() {
        String text = field_21599.method_1882();
        field_21611 = CompletableFuture.completedFuture(new SuggestionsBuilder(text, text.length()).build());
    }

    public void method_23920(boolean narrateFirstSuggestion) {
        String text = field_21599.method_1882();
        var list = field_21611.join().getList();
        System.out.println("suggestions: " + (list.isEmpty() ? "none"
                : list.stream().map(suggestion -> suggestion.apply(text)).collect(Collectors.joining(" | "))));
    }
}
