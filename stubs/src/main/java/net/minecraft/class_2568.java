package net.minecraft;

/** Stand-in for Minecraft's HoverEvent. */
public class class_2568 {
    public final Object contents;

    public <T> class_2568(class_5247<T> action, T contents) {
        this.contents = contents;
    }

    /** Stand-in for HoverEvent.Action. */
    public static final class class_5247<T> {
        public static final class_5247<class_2561> field_24342 = new class_5247<>();
    }
}
