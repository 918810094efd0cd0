package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Box: an axis-aligned box. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_18804(class_243 scale) {
        return new class_238(minX + Math.min(0, scale.x()), minY + Math.min(0, scale.y()), minZ + Math.min(0, scale.z()),
                maxX + Math.max(0, scale.x()), maxY + Math.max(0, scale.y()), maxZ + Math.max(0, scale.z()));
    }

    public class_238 method_1014(double value) {
        return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
    }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }

    /** Where the segment from min to max first enters the box, if it does. */
    public Optional<class_243> method_992(class_243 min, class_243 max) {
        double[] from = {min.x(), min.y(), min.z()};
        double[] delta = {max.x() - min.x(), max.y() - min.y(), max.z() - min.z()};
        double[] low = {minX, minY, minZ};
        double[] high = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (from[axis] < low[axis] || from[axis] > high[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (low[axis] - from[axis]) / delta[axis];
            double t2 = (high[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? Optional.of(min.method_1019(max.method_1019(min.method_1021(-1)).method_1021(enter))) : Optional.empty();
    }
}
