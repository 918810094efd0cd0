package dev.isxander.yacl3.impl;

import dev.isxander.yacl3.api.Binding;
import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionEventListener;
import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_2561;

/** Stand-in for YACL's OptionImpl. */
public class OptionImpl<T> implements Option<T> {
    private final class_2561 name;
    private final Binding<T> binding;
    private final List<OptionEventListener<T>> listeners;
    private final Controller<T> controller;
    private T pendingValue;

    public OptionImpl(class_2561 name, Binding<T> binding, Function<Option<T>, ControllerBuilder<T>> controller,
                      List<OptionEventListener<T>> listeners) {
        this.name = name;
        this.binding = binding;
        this.listeners = new ArrayList<>(listeners);
        this.pendingValue = binding.getValue();
        this.controller = controller.apply(this).build();
    }

    @Override
    public class_2561 name() {
        return name;
    }

    @Override
    public Controller<T> controller() {
        return controller;
    }

    @Override
    public T pendingValue() {
        return pendingValue;
    }

    @Override
    public void requestSet(T value) {
        if (!Objects.equals(pendingValue, value)) {
            pendingValue = value;
            listeners.forEach(listener -> listener.onEvent(this, OptionEventListener.Event.STATE_CHANGE));
        }
    }

    @Override
    public boolean changed() {
        return !Objects.equals(binding.getValue(), pendingValue);
    }

    @Override
    public void applyValue() {
        if (changed()) {
            binding.setValue(pendingValue);
        }
    }

    @Override
    public void addListener(OptionEventListener<T> listener) {
        listeners.add(listener);
    }
}
