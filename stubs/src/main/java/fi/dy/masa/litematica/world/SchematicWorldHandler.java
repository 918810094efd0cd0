package fi.dy.masa.litematica.world;

import net.minecraft.class_1937;

/** Stand-in for Litematica's SchematicWorldHandler: the schematic's world, once it has a block. */
public class SchematicWorldHandler {
    private static class_1937 schematicWorld;

    public static class_1937 getSchematicWorld() {
        return schematicWorld;
    }

    /** The world that schematic blocks are placed in, made with the first of them. */
    public static class_1937 getOrCreateSchematicWorld() {
        if (schematicWorld == null) {
            schematicWorld = new class_1937();
        }
        return schematicWorld;
    }
}
