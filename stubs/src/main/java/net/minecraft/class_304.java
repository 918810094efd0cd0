package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's KeyBinding: presses of its key are queued until read. */
public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final int code;
    private int timesPressed;

    /**
     * The type and category are dropped here; the game's binding keeps both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** onKeyPressed: queues a press on every binding of the key; returns their translation keys. */
    public static List<String> press(int code) {
        List<String> pressed = new ArrayList<>();
        for (class_304 binding : ALL) {
            if (binding.code == code) {
                binding.timesPressed++;
                pressed.add(binding.translationKey);
            }
        }
        return pressed;
    }
}
