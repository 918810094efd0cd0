package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API's ClientSendMessageEvents: each listener may change the command. */
public class ClientSendMessageEvents {
    public static final Event<ModifyCommand> MODIFY_COMMAND = new Event<>(listeners -> command -> {
        for (ModifyCommand listener : listeners) {
            command = listener.modifySendCommand(command);
        }
        return command;
    });

    public interface ModifyCommand {
        String modifySendCommand(String command);
    }
}
