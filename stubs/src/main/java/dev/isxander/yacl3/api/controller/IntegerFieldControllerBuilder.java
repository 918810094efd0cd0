package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.impl.controller.ValueController;

/** Stand-in for YACL's IntegerFieldControllerBuilder: any whole number. */
public interface IntegerFieldControllerBuilder extends ControllerBuilder<Integer> {
    static IntegerFieldControllerBuilder create(Option<Integer> option) {
        return () -> new ValueController<>(option, Integer::parseInt);
    }
}
