package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import dev.isxander.yacl3.impl.OptionImpl;
import dev.isxander.yacl3.impl.controller.ValueController;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

/** Stand-in for YACL's ListOption: a bound list, shown whole; its entries are not edited here. */
public class ListOption<T> extends OptionImpl<List<T>> {
    private ListOption(class_2561 name, Binding<List<T>> binding) {
        super(name, binding, option -> () -> new ValueController<>(option, null), List.of());
    }

    public static <T> Builder<T> createBuilder(Class<T> type) {
        return new Builder<>();
    }

    public static class Builder<T> {
        private class_2561 name;
        private Binding<List<T>> binding;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder<T> binding(List<T> defaultValue, Supplier<List<T>> getter, Consumer<List<T>> setter) {
            this.binding = Binding.generic(defaultValue, getter, setter);
            return this;
        }

        /**
         * The entry controller is dropped, so no entry can be edited; YACL builds one controller
         * for each entry.
         */
        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            return this;
        }

        /**
         * The initial value for new entries is dropped as well.
         */
        public Builder<T> initial(T initial) {
            return this;
        }

        public ListOption<T> build() {
            return new ListOption<>(name, binding);
        }
    }
}
