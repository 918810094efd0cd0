package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: every character is 6 pixels wide. */
public class class_327 {
    /**
     * The game measures each glyph's own advance instead of a fixed width.
     */
    public int method_1727(String text) {
        return 6 * text.codePointCount(0, text.length());
    }
}
