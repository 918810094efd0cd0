/*
 * Clamps a float into the range from min to max.
 */
package net.minecraft;

/** Stand-in for Minecraft's MathHelper. */
public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
