package dev.isxander.yacl3.api;

/** Stand-in for YACL's StateManager: a state held by a binding and shared by options. */
public class StateManager<T> {
    private final Binding<T> binding;

    private StateManager(Binding<T> binding) {
        this.binding = binding;
    }

    public static <T> StateManager<T> createSimple(Binding<T> binding) {
        return new StateManager<>(binding);
    }

    public void set(T value) {
        binding.setValue(value);
    }

    public T get() {
        return binding.getValue();
    }
}
