package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import dev.isxander.yacl3.impl.OptionImpl;
import dev.isxander.yacl3.impl.SelfContainedBinding;
import dev.isxander.yacl3.impl.controller.ValueController;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2561;

/** Stand-in for YACL's ButtonOption: a named button showing its text and running its action. */
public class ButtonOption extends OptionImpl<BiConsumer<YACLScreen, ButtonOption>> {
    private ButtonOption(class_2561 name, class_2561 text, BiConsumer<YACLScreen, ButtonOption> action) {
        super(name, new SelfContainedBinding<>(action), option -> () -> new ValueController<>(option, () -> text, null), List.of());
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public BiConsumer<YACLScreen, ButtonOption> action() {
        return pendingValue();
    }

    public static class Builder {
        private class_2561 name;
        private class_2561 text;
        private BiConsumer<YACLScreen, ButtonOption> action;

        public Builder name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder text(class_2561 text) {
            this.text = text;
            return this;
        }

        public Builder action(BiConsumer<YACLScreen, ButtonOption> action) {
            this.action = action;
            return this;
        }

        /**
         * The builder does not check for a missing name or action, which YACL's builder rejects,
         * so a null here goes straight into the option.
         */
        public ButtonOption build() {
            return new ButtonOption(name, text, action);
        }
    }
}
