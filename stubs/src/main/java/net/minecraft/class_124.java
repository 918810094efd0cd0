package net.minecraft;

/** Stand-in for Minecraft's Formatting: the colours the mod names, with their names and RGB. */
public enum class_124 {
    field_1080("gray", 0xAAAAAA),
    field_1061("red", 0xFF5555),
    field_1060("green", 0x55FF55);

    public final String name;
    public final int color;

    class_124(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
