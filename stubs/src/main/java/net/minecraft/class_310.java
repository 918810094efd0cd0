package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for Minecraft's MinecraftClient: window, world, own player, screens and the tick. */
public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687 = new class_638();
    public class_746 field_1724;
    public class_437 field_1755;
    private final class_1041 window = new class_1041();

    public class_310(File runDirectory, String username) {
        instance = this;
        this.field_1697 = runDirectory;
        field_1724 = new class_746(new GameProfile(UUID.nameUUIDFromBytes(username.getBytes()), username), new class_634());
        field_1687.method_18456().add(field_1724);
        // Fabric Loader starts the mods here: the main entrypoints, then the client ones.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen));
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** One client tick: the open screen's tick, then Fabric API's end-of-tick event. */
    public void tick() {
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame, right on a tick: the HUD, then the open screen. */
    public void render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        // Tick progress is always 0 here, as if every frame fell right on a tick; the game passes
        // the partial tick.
        field_1705.method_1753(context, ignoreFreeze -> 0f);
        if (field_1755 != null) {
            field_1755.method_25394(context, mouseX, mouseY, 0f);
        }
    }
}
