package net.minecraft;

/** Stand-in for Minecraft's ChatScreen: the chat field, its suggestor, and sending. */
public class class_408 extends class_437 {
    private final class_342 field_2382 = new class_342();
    private final class_4717 field_21616 = new class_4717(field_2382);

    public class_408(String originalChatText) {
        super(class_2561.method_43470("Chat"));
        field_2382.method_1852(originalChatText);
    }

    /** The field's text changed: the suggestor refreshes and shows. */
    public void onChatFieldUpdate(String text) {
        field_2382.method_1852(text);
        field_21616.method_23934();
        field_21616.method_23920(false);
    }

    /** Enter: a command goes through sendChatCommand without its slash, then the screen closes. */
    public void sendMessage() {
        // An empty line is still sent here; the game's chat screen sends nothing for it.
        String text = field_2382.method_1882();
        class_634 handler = class_310.method_1551().field_1724.field_3944;
        if (text.startsWith("/")) {
            handler.method_45730(text.substring(1));
        } else {
            handler.method_45729(text);
        }
        method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public String toString() {
        return "chat \"" + field_2382.method_1882() + "\"";
    }
}
