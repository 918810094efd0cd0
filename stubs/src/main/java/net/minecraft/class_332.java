package net.minecraft;

import net.minecraft.client.main.Main;

/** Stand-in for Minecraft's DrawContext: prints each fill and text it is asked to draw. */
public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    /**
     * The shadow flag is ignored here; the game draws a shadow when it is true.
     */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("text %d %d %s%n", x, y, Main.show(text.method_30937()));
        return x + textRenderer.method_1727(text.getString());
    }
}
