package net.minecraft;

/** Stand-in for Minecraft's LivingEntity: living entities can be hit. */
public abstract class class_1309 extends class_1297 {
    @Override
    public boolean method_5863() {
        return true;
    }
}
