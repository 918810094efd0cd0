package net.minecraft;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

/**
 * Stand-in for Minecraft's ClientPlayNetworkHandler. The game server is not rebuilt: what would
 * reach it is printed, and it sends game messages through the console.
 */
public class class_634 {
    public void method_45730(String command) {
        System.out.println("server: /" + ClientSendMessageEvents.MODIFY_COMMAND.invoker().modifySendCommand(command));
    }

    /**
     * Fabric API's chat send events do not fire here, unlike in the game.
     */
    public void method_45729(String message) {
        System.out.println("server: " + message);
    }

    /** A game message from the server, as Fabric API's message event sees it, then to chat. */
    public void onGameMessage(class_2561 message) {
        class_310.method_1551().field_1705.method_1743()
                .method_1812(ClientReceiveMessageEvents.MODIFY_GAME.invoker().modifyReceivedGameMessage(message, false));
    }
}
