package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter: how far the frame is past the last tick. */
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
