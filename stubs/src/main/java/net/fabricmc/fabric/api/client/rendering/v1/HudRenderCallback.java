package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Stand-in for Fabric API's HudRenderCallback. */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (context, tickCounter) ->
            listeners.forEach(listener -> listener.onHudRender(context, tickCounter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
