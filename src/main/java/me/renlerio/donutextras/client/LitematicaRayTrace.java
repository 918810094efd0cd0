/*
 * Finds the block state the camera entity is looking at, using Litematica's ray trace so that a
 * block in a loaded schematic can be reported as well as a real world block. It returns empty when
 * Litematica is not loaded, when there is no world or camera entity, or when the trace hits
 * neither kind of block.
 */
package me.renlerio.donutextras.client;

import fi.dy.masa.litematica.util.RayTraceUtils;
import fi.dy.masa.litematica.world.SchematicWorldHandler;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class LitematicaRayTrace {

    public static Optional<class_2680> getLookTarget() {
        // If litematica isn't installed, then just return an empty optional
        if (!FabricLoader.getInstance().isModLoaded("litematica")) {
            return Optional.empty();
        }


        class_310 minecraft = class_310.method_1551();
        // If not in world
        if (minecraft.field_1687 == null) {
            return Optional.empty();
        }

        class_1297 entity = minecraft.method_1560();
        if (entity == null) {
            return Optional.empty();
        }


        // A null wrapper means no trace result, so the caller gets empty.
        RayTraceUtils.RayTraceWrapper wrapper = RayTraceUtils.getGenericTrace(minecraft.field_1687, entity, 10, true, false, false);
        if (wrapper == null) {
            return Optional.empty();
        }

        // The position is read once before the switch, so both cases look up the same spot. The
        // schematic case yields empty when no schematic world exists.
        class_2338 blockPos = wrapper.getBlockHitResult().method_17777();

        return switch(wrapper.getHitType()) {
            case SCHEMATIC_BLOCK -> Optional.ofNullable(SchematicWorldHandler.getSchematicWorld()).map(schematicWorld -> schematicWorld.method_8320(blockPos));
            case VANILLA_BLOCK -> Optional.of(minecraft.field_1687.method_8320(blockPos));
            default -> Optional.empty();
        };
    }

}
