/*
 * Only message and tooltip, without the position and size Minecraft's ClickableWidget has.
 */
package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: its message and tooltip. */
public class class_339 {
    public class_2561 message;
    public class_7919 tooltip;

    public class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }
}
