/*
 * Render draws nothing and mouse handlers return false, where Minecraft's Screen reaches its
 * widgets.
 */
package net.minecraft;

/** Stand-in for Minecraft's Screen: a title, no widgets of its own, pausing unless overridden. */
public class class_437 {
    protected final class_2561 field_22785;

    public class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25393() {
    }

    @Override
    public String toString() {
        return field_22785.getString();
    }
}
