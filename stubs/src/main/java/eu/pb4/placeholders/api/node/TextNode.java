package eu.pb4.placeholders.api.node;

import eu.pb4.placeholders.api.ParserContext;

import net.minecraft.class_2561;

/** Stand-in for Placeholder API's TextNode: a parsed piece that becomes text. */
@FunctionalInterface
public interface TextNode {
    class_2561 toText(ParserContext context);
}
