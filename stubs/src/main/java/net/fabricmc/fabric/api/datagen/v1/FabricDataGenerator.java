package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for Fabric API's FabricDataGenerator and its run: packs whose providers write files. */
public class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** The data generation run: each fabric-datagen entrypoint's packs, written to the output folder. */
    public static void run(Path output) throws Exception {
        Files.createDirectories(output);
        FabricDataGenerator generator = new FabricDataGenerator();
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        int providers = 0;
        for (Pack pack : generator.packs) {
            for (Consumer<Path> provider : pack.providers) {
                provider.accept(output);
                providers++;
            }
        }
        System.out.println("datagen: " + generator.packs.size() + " pack(s), " + providers + " provider(s) run into " + output);
    }

    /** A pack: the providers that write into it. */
    public static class Pack {
        private final List<Consumer<Path>> providers = new ArrayList<>();
    }
}
