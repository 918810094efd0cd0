package net.minecraft;

/** Stand-in for Minecraft's BlockState. */
public class class_2680 {
    /**
     * Only plain air counts as air here; in the game, cave air and void air count too.
     */
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_7923.field_41175.get("air");
    }
}
