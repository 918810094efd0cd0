package dev.isxander.yacl3.api.utils;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.util.function.Consumer;

/** Stand-in for YACL's OptionUtils. */
public class OptionUtils {
    public static void forEachOptions(YetAnotherConfigLib config, Consumer<Option<?>> consumer) {
        for (ConfigCategory category : config.categories()) {
            category.options().forEach(consumer);
        }
    }
}
