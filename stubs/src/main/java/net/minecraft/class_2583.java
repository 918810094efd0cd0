package net.minecraft;

/** Stand-in for Minecraft's Style: immutable colour, bold, font, click and hover; null is unset. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null);

    public final Integer color;
    public final Boolean bold;
    public final class_2960 font;
    public final class_2558 clickEvent;
    public final class_2568 hoverEvent;

    private class_2583(Integer color, Boolean bold, class_2960 font, class_2558 clickEvent, class_2568 hoverEvent) {
        this.color = color;
        this.bold = bold;
        this.font = font;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_10977(class_124 formatting) {
        return method_36139(formatting.color);
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, bold, font, clickEvent, hoverEvent);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, font, clickEvent, hoverEvent);
    }

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(color, bold, font, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, bold, font, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, bold, font, clickEvent, hoverEvent);
    }

    /** withParent: what this style leaves unset comes from the parent. */
    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                font != null ? font : parent.font, clickEvent != null ? clickEvent : parent.clickEvent,
                hoverEvent != null ? hoverEvent : parent.hoverEvent);
    }
}
