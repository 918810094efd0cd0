package net.minecraft;

/** Stand-in for Minecraft's ButtonWidget. */
public class class_4185 extends class_339 {
    /**
     * No press action here; the game's button runs one when clicked.
     */
    public class_4185(class_2561 message) {
        super(message);
    }
}
