package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.impl.controller.ValueController;

/** Stand-in for YACL's EnumDropdownControllerBuilder: a constant of the option's enum, by name. */
public interface EnumDropdownControllerBuilder<E extends Enum<E>> extends ControllerBuilder<E> {
    static <E extends Enum<E>> EnumDropdownControllerBuilder<E> create(Option<E> option) {
        return () -> new ValueController<>(option, name -> Enum.valueOf(option.pendingValue().getDeclaringClass(), name));
    }
}
