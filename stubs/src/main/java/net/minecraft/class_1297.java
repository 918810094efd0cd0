package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: position, look, a 0.6 by 1.8 box and eyes at 1.62. */
public abstract class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;

    /** refreshPositionAndAngles */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_5836(float tickDelta) {
        return new class_243(x, y + 1.62, z);
    }

    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public abstract class_2561 method_5477();

    public class_2561 method_5476() {
        return method_5477();
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_5858(class_1297 other) {
        return new class_243(x, y, z).method_1025(new class_243(other.x, other.y, other.z));
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }
}
