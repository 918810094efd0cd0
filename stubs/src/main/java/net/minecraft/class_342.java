package net.minecraft;

/** Stand-in for Minecraft's TextFieldWidget: the text typed into it. */
public class class_342 {
    private String text = "";

    public String method_1882() {
        return text;
    }

    /**
     * No length limit or listener here; the game's field cuts the text to its maximum length.
     */
    public void method_1852(String text) {
        this.text = text;
    }
}
