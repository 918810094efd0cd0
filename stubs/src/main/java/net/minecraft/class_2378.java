package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's Registry. */
public interface class_2378<T> {
    Stream<T> method_10220();
}
