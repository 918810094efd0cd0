package dev.isxander.yacl3.platform;

import net.minecraft.class_2960;

/** Stand-in for YACL's YACLPlatform. */
public class YACLPlatform {
    public static class_2960 rl(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }
}
