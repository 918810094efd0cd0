package net.minecraft;

/** Stand-in for Minecraft's StringVisitable: something that has a plain string. */
public interface class_5348 {
    String getString();
}
