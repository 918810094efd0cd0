package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.node.LiteralNode;
import eu.pb4.placeholders.api.node.TextNode;
import eu.pb4.placeholders.api.node.parent.ParentNode;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Placeholder API's NodeParser: turns the literal text in nodes into parsed nodes. */
@FunctionalInterface
public interface NodeParser {
    TextNode[] parseNodes(TextNode input);

    default TextNode parseNode(String input) {
        return new ParentNode(parseNodes(new LiteralNode(input)));
    }

    static NodeParser merge(NodeParser... parsers) {
        return input -> {
            TextNode[] nodes = {input};
            for (NodeParser parser : parsers) {
                nodes = parser.parseNodes(new ParentNode(nodes));
            }
            return nodes;
        };
    }

    /** Parses each literal in the tree with the function, keeping parents and other nodes. */
    static TextNode[] parseLiterals(TextNode input, Function<String, List<TextNode>> parser) {
        if (input instanceof LiteralNode literal) {
            return parser.apply(literal.value()).toArray(TextNode[]::new);
        }
        if (input instanceof ParentNode parent) {
            return new TextNode[]{parent.copyWith(Arrays.stream(parent.children)
                    .flatMap(child -> Arrays.stream(parseLiterals(child, parser))).toArray(TextNode[]::new))};
        }
        return new TextNode[]{input};
    }
}
