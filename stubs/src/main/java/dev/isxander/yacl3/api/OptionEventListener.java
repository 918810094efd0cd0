package dev.isxander.yacl3.api;

/** Stand-in for YACL's OptionEventListener. */
@FunctionalInterface
public interface OptionEventListener<T> {
    void onEvent(Option<T> option, Event event);

    enum Event {
        /**
         * This stub has only this event, while YACL has several.
         */
        STATE_CHANGE
    }
}
