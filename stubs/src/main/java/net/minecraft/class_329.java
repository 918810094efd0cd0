package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/** Stand-in for Minecraft's InGameHud: the chat and Fabric API's HUD callback. */
public class class_329 {
    private final class_338 chatHud = new class_338();

    public class_338 method_1743() {
        return chatHud;
    }

    /**
     * Only the callback runs here; the game's HUD also draws the hotbar, chat and the rest.
     */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }
}
