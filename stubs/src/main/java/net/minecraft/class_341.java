package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ChatMessages: wraps a styled message into lines of the given width. */
public class class_341 {
    public static List<class_5481> method_1850(class_5348 message, int width, class_327 textRenderer) {
        List<class_2583> styles = new ArrayList<>();
        List<Integer> codePoints = new ArrayList<>();
        ((class_2561) message).method_30937().accept((index, style, codePoint) -> {
            styles.add(style);
            codePoints.add(codePoint);
            return true;
        });
        // A line holds a fixed count, 320 / 6 = 53 characters; the game sums glyph widths.
        int perLine = Math.max(1, width / textRenderer.method_1727(" "));
        List<class_5481> lines = new ArrayList<>();
        for (int start = 0; start < codePoints.size(); ) {
            int end = Math.min(codePoints.size(), start + perLine);
            // Break after the last space that fits, as long as the line keeps a word.
            int space = codePoints.subList(start, end).lastIndexOf((int) ' ');
            if (end < codePoints.size() && space > 0) {
                end = start + space + 1;
            }
            int from = start, to = end;
            lines.add(visitor -> {
                for (int i = from; i < to; i++) {
                    if (!visitor.accept(i - from, styles.get(i), codePoints.get(i))) {
                        return false;
                    }
                }
                return true;
            });
            start = end;
        }
        return lines;
    }
}
