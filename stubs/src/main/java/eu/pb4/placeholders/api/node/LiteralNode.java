package eu.pb4.placeholders.api.node;

import eu.pb4.placeholders.api.ParserContext;

import net.minecraft.class_2561;

/** Stand-in for Placeholder API's LiteralNode: text not parsed yet or left as typed. */
public record LiteralNode(String value) implements TextNode {
    @Override
    public class_2561 toText(ParserContext context) {
        return class_2561.method_43470(value);
    }
}
