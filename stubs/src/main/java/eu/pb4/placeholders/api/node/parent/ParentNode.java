package eu.pb4.placeholders.api.node.parent;

import eu.pb4.placeholders.api.ParserContext;
import eu.pb4.placeholders.api.node.TextNode;

import java.util.function.UnaryOperator;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

/** Stand-in for Placeholder API's ParentNode (and its styled form): children under one style. */
public class ParentNode implements TextNode {
    public final TextNode[] children;
    private final UnaryOperator<class_2583> style;

    public ParentNode(TextNode... children) {
        this(style -> style, children);
    }

    public ParentNode(UnaryOperator<class_2583> style, TextNode... children) {
        this.style = style;
        this.children = children;
    }

    public ParentNode copyWith(TextNode[] children) {
        return new ParentNode(style, children);
    }

    @Override
    public class_2561 toText(ParserContext context) {
        class_5250 text = class_2561.method_43470("").method_27694(style);
        for (TextNode child : children) {
            text.method_10852(child.toText(context));
        }
        return text;
    }
}
