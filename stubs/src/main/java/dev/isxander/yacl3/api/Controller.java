package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import dev.isxander.yacl3.gui.controllers.ControllerWidget;

import net.minecraft.class_2561;

/** Stand-in for YACL's Controller: shows an option's pending value and sets it from typed text. */
public interface Controller<T> {
    Option<T> option();

    class_2561 formatValue();

    void setFromString(String value);

    default ControllerWidget<?> provideWidget(YACLScreen screen) {
        return new ControllerWidget<>(this);
    }
}
