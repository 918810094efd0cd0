package dev.isxander.yacl3.api;

import dev.isxander.yacl3.impl.OptionImpl;
import dev.isxander.yacl3.impl.controller.ValueController;

import java.util.List;

import net.minecraft.class_2561;

/** Stand-in for YACL's LabelOption: shows the text its state holds. */
public class LabelOption extends OptionImpl<class_2561> {
    private LabelOption(StateManager<class_2561> state) {
        super(class_2561.method_43470(""), Binding.generic(state.get(), state::get, state::set),
                option -> () -> new ValueController<>(option, state::get, null), List.of());
    }

    /** A label holds no pending value: it shows its state, and applying changes leaves that alone. */
    @Override
    public boolean changed() {
        return false;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        private StateManager<class_2561> state;

        public Builder state(StateManager<class_2561> state) {
            this.state = state;
            return this;
        }

        public LabelOption build() {
            return new LabelOption(state);
        }
    }
}
