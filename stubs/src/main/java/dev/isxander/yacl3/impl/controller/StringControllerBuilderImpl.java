package dev.isxander.yacl3.impl.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.gui.controllers.string.StringController;

/** Stand-in for YACL's StringControllerBuilderImpl. */
public class StringControllerBuilderImpl implements StringControllerBuilder {
    protected final Option<String> option;

    public StringControllerBuilderImpl(Option<String> option) {
        this.option = option;
    }

    @Override
    public Controller<String> build() {
        return new StringController(option);
    }
}
