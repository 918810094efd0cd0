package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.node.LiteralNode;
import eu.pb4.placeholders.api.node.TextNode;
import eu.pb4.placeholders.api.node.parent.ParentNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.class_124;
import net.minecraft.class_2583;

/**
 * Stand-in for Placeholder API's TagParser. QUICK_TEXT styles what stands between a tag and its
 * closing tag (or the end): colour names of Formatting, &lt;#rrggbb&gt; and &lt;bold&gt;; other
 * tags stay as typed.
 */
public class TagParser {
    public static final NodeParser QUICK_TEXT = input -> NodeParser.parseLiterals(input, text -> {
        List<TextNode> nodes = new ArrayList<>();
        parse(text, 0, null, nodes);
        return nodes;
    });

    /** Parses from start until the closing tag of the given name; returns where parsing stopped. */
    private static int parse(String text, int start, String closing, List<TextNode> nodes) {
        int done = start;
        for (int open = text.indexOf('<', start); open >= 0; open = text.indexOf('<', open)) {
            int close = text.indexOf('>', open);
            String tag = close < 0 ? "" : text.substring(open + 1, close);
            UnaryOperator<class_2583> style = style(tag);
            // Only a closing tag with the same name ends a tag here, while Placeholder API's
            // parser also ends the innermost tag at a closing tag with no name.
            if (tag.equals("/" + closing) || style != null) {
                if (open > done) {
                    nodes.add(new LiteralNode(text.substring(done, open)));
                }
                if (style == null) {
                    return close + 1;
                }
                List<TextNode> children = new ArrayList<>();
                done = parse(text, close + 1, tag, children);
                nodes.add(new ParentNode(style, children.toArray(TextNode[]::new)));
                open = done;
            } else {
                open++;
            }
        }
        if (done < text.length()) {
            nodes.add(new LiteralNode(text.substring(done)));
        }
        return text.length();
    }

    /**
     * Only bold, six-digit hex colours and Formatting names are known to this stub; Placeholder
     * API's QUICK_TEXT also styles other tags such as italic and underline.
     */
    private static UnaryOperator<class_2583> style(String tag) {
        if (tag.equals("bold")) {
            return style -> style.method_10982(true);
        }
        if (tag.matches("#[0-9a-fA-F]{6}")) {
            return style -> style.method_36139(Integer.parseInt(tag.substring(1), 16));
        }
        return Arrays.stream(class_124.values()).filter(formatting -> formatting.name.equals(tag)).findFirst()
                .<UnaryOperator<class_2583>>map(formatting -> style -> style.method_10977(formatting)).orElse(null);
    }
}
