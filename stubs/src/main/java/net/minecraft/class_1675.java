package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's ProjectileUtil: the nearest other entity the segment hits. */
public class class_1675 {
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box,
                                          Predicate<class_1297> predicate, double maxDistanceSquared) {
        class_3966 nearest = null;
        double nearestDistance = maxDistanceSquared;
        for (class_1297 other : class_310.method_1551().field_1687.method_18456()) {
            if (other == entity || !other.method_5829().method_994(box) || !predicate.test(other)) {
                continue;
            }
            var hit = other.method_5829().method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < nearestDistance) {
                nearest = new class_3966(other);
                nearestDistance = min.method_1025(hit.get());
            }
        }
        return nearest;
    }
}
