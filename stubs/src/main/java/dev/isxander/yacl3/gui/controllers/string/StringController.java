package dev.isxander.yacl3.gui.controllers.string;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import dev.isxander.yacl3.gui.controllers.ControllerWidget;
import dev.isxander.yacl3.impl.controller.ValueController;

/** Stand-in for YACL's StringController: free text, shown by a StringControllerElement. */
public class StringController extends ValueController<String> {
    public StringController(Option<String> option) {
        super(option, value -> value);
    }

    @Override
    public ControllerWidget<?> provideWidget(YACLScreen screen) {
        return new StringControllerElement(this);
    }
}
