package net.minecraft;

/** Stand-in for Minecraft's Window: a fixed window, 427 by 240 once scaled. */
public class class_1041 {
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
