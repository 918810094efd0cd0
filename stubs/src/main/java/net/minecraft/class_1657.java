package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's PlayerEntity: named by its game profile. */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    protected class_1657(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    @Override
    public class_2561 method_5476() {
        return method_5477().method_27661();
    }
}
