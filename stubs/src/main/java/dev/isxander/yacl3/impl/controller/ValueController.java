package dev.isxander.yacl3.impl.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

/**
 * Stand-in for YACL's tick box, number, slider, dropdown, label, button and string controllers: shows
 * the pending value (or a given text) and, where it has a parser, takes a typed value.
 */
public class ValueController<T> implements Controller<T> {
    private final Option<T> option;
    private final Supplier<class_2561> format;
    private final Function<String, T> parser;

    public ValueController(Option<T> option, Function<String, T> parser) {
        this(option, () -> class_2561.method_43470(String.valueOf(option.pendingValue())), parser);
    }

    public ValueController(Option<T> option, Supplier<class_2561> format, Function<String, T> parser) {
        this.option = option;
        this.format = format;
        this.parser = parser;
    }

    @Override
    public Option<T> option() {
        return option;
    }

    @Override
    public class_2561 formatValue() {
        return format.get();
    }

    @Override
    public void setFromString(String value) {
        if (parser == null) {
            throw new UnsupportedOperationException(option.name().getString() + " takes no typed value");
        }
        option.requestSet(parser.apply(value));
    }
}
