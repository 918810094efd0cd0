package dev.isxander.yacl3.impl;

import dev.isxander.yacl3.api.Binding;

/** Stand-in for YACL's SelfContainedBinding: a binding that holds its own value. */
public class SelfContainedBinding<T> implements Binding<T> {
    private T value;

    public SelfContainedBinding(T value) {
        this.value = value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
