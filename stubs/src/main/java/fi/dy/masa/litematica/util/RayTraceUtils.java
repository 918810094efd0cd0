package fi.dy.masa.litematica.util;

import fi.dy.masa.litematica.world.SchematicWorldHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3965;

/**
 * Stand-in for Litematica's RayTraceUtils: steps the ray from the entity's eyes along its look
 * through the schematic's and the world's blocks, and gives the nearer block hit.
 */
public class RayTraceUtils {
    private static final double STEP = 0.01;

    /**
     * This stub ignores the render range, fluid and verifier flags, which Litematica's trace
     * honours.
     */
    public static RayTraceWrapper getGenericTrace(class_1937 world, class_1297 entity, double range,
                                                  boolean respectRenderRange, boolean targetFluids, boolean includeVerifier) {
        class_243 eyes = entity.method_5836(1f);
        class_243 look = entity.method_5828(1f);
        class_1937 schematic = SchematicWorldHandler.getSchematicWorld();
        for (double distance = 0; distance <= range; distance += STEP) {
            class_2338 pos = class_2338.method_49638(eyes.method_1019(look.method_1021(distance)));
            if (schematic != null && !schematic.method_8320(pos).method_26215()) {
                return new RayTraceWrapper(RayTraceWrapper.HitType.SCHEMATIC_BLOCK, new class_3965(pos));
            }
            if (!world.method_8320(pos).method_26215()) {
                return new RayTraceWrapper(RayTraceWrapper.HitType.VANILLA_BLOCK, new class_3965(pos));
            }
        }
        // As the game's own miss, the result still names the block at the end of the ray.
        class_2338 end = class_2338.method_49638(eyes.method_1019(look.method_1021(range)));
        return new RayTraceWrapper(RayTraceWrapper.HitType.MISS, new class_3965(end));
    }

    public static class RayTraceWrapper {
        private final HitType type;
        private final class_3965 blockHitResult;

        public RayTraceWrapper(HitType type, class_3965 blockHitResult) {
            this.type = type;
            this.blockHitResult = blockHitResult;
        }

        public HitType getHitType() {
            return type;
        }

        public class_3965 getBlockHitResult() {
            return blockHitResult;
        }

        public enum HitType {
            MISS,
            VANILLA_BLOCK,
            SCHEMATIC_BLOCK
        }
    }
}
