package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint type. */
public interface ClientModInitializer {
    void onInitializeClient();
}
