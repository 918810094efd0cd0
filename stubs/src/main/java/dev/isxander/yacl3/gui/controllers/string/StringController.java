package dev.isxander.yacl3.gui.controllers.string;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import dev.isxander.yacl3.gui.controllers.ControllerWidget;

import net.minecraft.class_2561;

/** Stand-in for YACL's StringController: free text, shown by a StringControllerElement. */
public class StringController implements Controller<String> {
    private final Option<String> option;

    public StringController(Option<String> option) {
        this.option = option;
    }

    @Override
    public Option<String> option() {
        return option;
    }

    @Override
    public class_2561 formatValue() {
        return class_2561.method_43470(option.pendingValue());
    }

    @Override
    public void setFromString(String value) {
        option.requestSet(value);
    }

    @Override
    public ControllerWidget<?> provideWidget(YACLScreen screen) {
        return new StringControllerElement(this);
    }
}
