/*
 * A literal or translated text with a style and siblings, visited own content first, then each
 * sibling under the merged style.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Minecraft's MutableText: a literal or translatable content with a style and
 * appended siblings. Translations are looked up through {@link class_1074} when the text is read.
 */
public final class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    private String content() {
        return literal != null ? literal : class_1074.method_4662(key);
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content());
        siblings.forEach(sibling -> sb.append(sibling.getString()));
        return sb.toString();
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_27694(style -> style.method_10977(formatting));
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String string) {
        return method_10852(class_2561.method_43470(string));
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public class_5481 method_30937() {
        return visitor -> visit(visitor, class_2583.field_24360);
    }

    private boolean visit(class_5224 visitor, class_2583 parent) {
        class_2583 own = style.method_27702(parent);
        String content = content();
        for (int i = 0; i < content.length(); i = content.offsetByCodePoints(i, 1)) {
            if (!visitor.accept(i, own, content.codePointAt(i))) {
                return false;
            }
        }
        for (class_2561 sibling : siblings) {
            // Siblings are cast to this class, so other Text types throw here, unlike Minecraft,
            // which visits any Text.
            if (!((class_5250) sibling).visit(visitor, own)) {
                return false;
            }
        }
        return true;
    }
}
