package net.minecraft;

/** Stand-in for Minecraft's OrderedText: styled code points handed to a visitor. */
@FunctionalInterface
public interface class_5481 {
    boolean accept(class_5224 visitor);

    static class_5481 method_30742(class_5481 first, class_5481 second) {
        return visitor -> first.accept(visitor) && second.accept(visitor);
    }
}
