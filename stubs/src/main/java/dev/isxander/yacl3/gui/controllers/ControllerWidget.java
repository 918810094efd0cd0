package dev.isxander.yacl3.gui.controllers;

import dev.isxander.yacl3.api.Controller;

import net.minecraft.class_2561;

/** Stand-in for YACL's ControllerWidget: shows its controller's value. */
public class ControllerWidget<T extends Controller<?>> {
    private final T control;

    public ControllerWidget(T control) {
        this.control = control;
    }

    public class_2561 getValueText() {
        return control.formatValue();
    }
}
