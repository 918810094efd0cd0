package net.minecraft;

import net.minecraft.client.main.Main;

/** Stand-in for Minecraft's ChatHud: prints each line of a message wrapped at the 320-pixel chat. */
public class class_338 {
    public void method_1812(class_2561 message) {
        // The width is fixed at 320 here; the game takes it from the chat width and scale options.
        for (class_5481 line : class_341.method_1850(message, 320, class_310.method_1551().field_1772)) {
            System.out.println("chat: " + Main.show(line));
        }
    }
}
