package net.minecraft;

/** Stand-in for Minecraft's Tab. */
public interface class_8087 {
}
