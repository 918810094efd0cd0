package dev.isxander.yacl3.gui.controllers.string;

import dev.isxander.yacl3.gui.controllers.ControllerWidget;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/** Stand-in for YACL's StringControllerElement: the text, or a grey prompt while it is empty. */
public class StringControllerElement extends ControllerWidget<StringController> {
    private final class_2561 emptyText;

    public StringControllerElement(StringController control) {
        super(control);
        this.emptyText = class_2561.method_43470("Click to type...").method_27692(class_124.field_1080);
    }

    @Override
    public class_2561 getValueText() {
        class_2561 value = super.getValueText();
        return value.getString().isEmpty() ? emptyText : value;
    }
}
