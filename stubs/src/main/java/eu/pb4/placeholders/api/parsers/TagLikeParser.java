package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.ParserContext;
import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderHandler;
import eu.pb4.placeholders.api.Placeholders;
import eu.pb4.placeholders.api.node.LiteralNode;
import eu.pb4.placeholders.api.node.TextNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Placeholder API's TagLikeParser: placeholders between the format's open and close
 * characters, filled in by the getter's handler when the text is made; unknown ones stay as typed.
 */
public class TagLikeParser {
    public static final Format PLACEHOLDER = new Format('%', '%');
    public static final Format PLACEHOLDER_ALTERNATIVE = new Format('{', '}');

    public static NodeParser placeholder(Format format, ParserContext.Key<PlaceholderContext> key,
                                         Placeholders.PlaceholderGetter getter) {
        return input -> NodeParser.parseLiterals(input, text -> {
            List<TextNode> nodes = new ArrayList<>();
            int done = 0;
            for (int open = text.indexOf(format.open()); open >= 0; open = text.indexOf(format.open(), open + 1)) {
                int close = text.indexOf(format.close(), open + 1);
                PlaceholderHandler handler = close < 0 ? null : getter.getPlaceholder(text.substring(open + 1, close));
                if (handler != null) {
                    if (open > done) {
                        nodes.add(new LiteralNode(text.substring(done, open)));
                    }
                    // The argument is always null in this stub; Placeholder API passes the text
                    // after a space in the placeholder.
                    nodes.add(context -> handler.onPlaceholderRequest(context.get(key), null).text());
                    done = close + 1;
                    open = close;
                }
            }
            if (done < text.length()) {
                nodes.add(new LiteralNode(text.substring(done)));
            }
            return nodes;
        });
    }

    public record Format(char open, char close) {
    }
}
