package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import dev.isxander.yacl3.impl.OptionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

/**
 * Stand-in for YACL's Option: a bound value, the pending value the screen edits (listeners run on
 * each change of it), and the controller that shows it; applying writes it to the binding.
 */
public interface Option<T> {
    static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    class_2561 name();

    Controller<T> controller();

    T pendingValue();

    void requestSet(T value);

    boolean changed();

    void applyValue();

    void addListener(OptionEventListener<T> listener);

    class Builder<T> {
        private final List<OptionEventListener<T>> listeners = new ArrayList<>();
        private class_2561 name;
        private Binding<T> binding;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * The description is dropped, while YACL shows it on the screen.
         */
        public Builder<T> description(OptionDescription description) {
            return this;
        }

        /**
         * The default reaches Binding.generic, which ignores it here, so there is no reset to
         * default as YACL offers.
         */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.binding = Binding.generic(defaultValue, getter, setter);
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Builder<T> addListener(OptionEventListener<T> listener) {
            listeners.add(listener);
            return this;
        }

        public Option<T> build() {
            return new OptionImpl<>(name, binding, controller, listeners);
        }
    }
}
