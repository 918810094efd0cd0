package net.minecraft;

/** Stand-in for Minecraft's ClickEvent. */
public record class_2558(class_2558.class_2559 action, String value) {
    /** Stand-in for ClickEvent.Action. */
    public enum class_2559 {
        field_11745("SUGGEST_COMMAND");

        public final String name;

        class_2559(String name) {
            this.name = name;
        }
    }
}
