package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.impl.controller.ValueController;

/** Stand-in for YACL's TickBoxControllerBuilder: true or false. */
public interface TickBoxControllerBuilder extends ControllerBuilder<Boolean> {
    static TickBoxControllerBuilder create(Option<Boolean> option) {
        return () -> new ValueController<>(option, Boolean::parseBoolean);
    }
}
