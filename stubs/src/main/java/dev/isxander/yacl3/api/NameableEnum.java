package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

/** Stand-in for YACL's NameableEnum. */
public interface NameableEnum {
    class_2561 getDisplayName();
}
