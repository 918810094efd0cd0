/*
 * Unlike Minecraft's Main, which opens a window and loops ticking and rendering on its own, this
 * one ticks and renders only when a tick or render line asks, and a line that throws an Exception
 * prints it while the loop goes on.
 */
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import fi.dy.masa.litematica.world.SchematicWorldHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_5481;
import net.minecraft.class_742;
import net.minecraft.class_7923;

import statsapi.StatsApiServer;

/**
 * Stand-in for Minecraft's client main. It starts the client (window, world, own player, then
 * the mods) and plays it from console commands, one a line on standard input, until end of input
 * or quit, printing what each caused. With -Dfabric-api.datagen it runs data generation instead.
 */
public class Main {
    /**
     * The pointer moves only through click, drag and release lines, and render draws with the last
     * of them, whereas Minecraft reads the pointer from the window.
     */
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        String username = "Player";
        File gameDir = new File(".");
        // Arguments are taken strictly as flag-value pairs, so a lone flag such as --demo pairs
        // with the next word and shifts the rest, whereas Minecraft's Main parses its options by
        // name.
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--username" -> username = args[i + 1];
                case "--gameDir" -> gameDir = new File(args[i + 1]);
                default -> { }
            }
        }
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricDataGenerator.run(Path.of(System.getProperty("fabric-api.datagen.output-dir", "generated")));
            return;
        }
        StatsApiServer statsApi = new StatsApiServer();
        try {
            class_310 client = new class_310(gameDir, username);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                try {
                    if (!line.isBlank()) {
                        run(client, statsApi, line.trim());
                    }
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
            }
        } finally {
            statsApi.stop();
        }
    }

    private static void run(class_310 client, StatsApiServer statsApi, String line) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    client.tick();
                }
                System.out.println("ticked " + ticks);
            }
            case "key" -> {
                List<String> bindings = class_304.press(Character.toUpperCase(rest.charAt(0)));
                System.out.println("key " + rest + ": " + (bindings.isEmpty() ? "no binding" : String.join(", ", bindings)));
            }
            case "render" -> client.render(mouseX, mouseY);
            case "chat" -> client.field_1724.field_3944.onGameMessage(class_2561.method_43470(rest));
            case "type" -> {
                // The type command sets the whole field text in one update, where Minecraft's chat
                // screen sees a change for each edit; with no chat screen open, one is opened
                // first.
                if (!(screen instanceof class_408)) {
                    client.method_1507(screen = new class_408(""));
                }
                ((class_408) screen).onChatFieldUpdate(rest);
            }
            case "enter" -> ((class_408) screen).sendMessage();
            case "click", "drag", "release" -> {
                int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]);
                boolean handled = switch (words[0]) {
                    case "click" -> screen.method_25402(x, y, 0);
                    // Drag deltas are the distance from the last recorded point, so click 10 10
                    // then drag 15 12 gives 5 and 2, where Minecraft takes them from cursor
                    // motion.
                    case "drag" -> screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                    default -> screen.method_25406(x, y, 0);
                };
                mouseX = x;
                mouseY = y;
                System.out.println(words[0] + " " + x + " " + y + ": " + (handled ? "handled" : "not handled"));
            }
            case "close" -> screen.method_25419();
            case "me" -> {
                client.field_1724.method_5808(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5]));
                System.out.println("me at " + rest);
            }
            case "player" -> {
                class_742 player = new class_742(new GameProfile(UUID.nameUUIDFromBytes(words[1].getBytes()), words[1]));
                player.method_5808(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
                client.field_1687.method_18456().add(player);
                System.out.println("player " + rest);
            }
            case "block", "schematic" -> {
                class_1937 world = words[0].equals("block") ? client.field_1687 : SchematicWorldHandler.getOrCreateSchematicWorld();
                var block = class_7923.field_41175.get(words[4]);
                world.setBlockState(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3])), block.method_9564());
                System.out.println(words[0] + " " + words[1] + " " + words[2] + " " + words[3] + ": " + block.method_9518().getString());
            }
            case "name" -> {
                class_1657 player = client.field_1687.method_18456().stream()
                        .filter(p -> p.method_7334().getName().equals(rest)).findFirst().orElseThrow();
                System.out.println("name " + rest + ": " + show(player.method_5476().method_30937()));
            }
            case "stats" -> {
                Map<String, Double> record = new HashMap<>();
                for (String field : Arrays.copyOfRange(words, 2, words.length)) {
                    String[] pair = field.split("=");
                    if (!StatsApiServer.FIELDS.contains(pair[0])) {
                        throw new IllegalArgumentException("unknown stat " + pair[0] + ", one of " + StatsApiServer.FIELDS);
                    }
                    record.put(pair[0], Double.parseDouble(pair[1]));
                }
                statsApi.records.put(words[1], record);
                System.out.println("stats " + rest);
            }
            case "menu" -> {
                ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
                client.method_1507(modMenu.getModConfigScreenFactory().create(screen));
            }
            case "options" -> {
                YACLScreen config = (YACLScreen) screen;
                for (ConfigCategory category : config.config.categories()) {
                    System.out.println("category " + category.name().getString());
                    category.options().forEach(option -> printOption(config, option));
                }
                if (config.tabManager.method_48614() instanceof YACLScreen.CategoryTab tab) {
                    System.out.println("save button: " + show(tab.saveFinishedButton.message.method_30937())
                            + (tab.saveFinishedButton.tooltip == null ? "" : " tooltip: " + show(tab.saveFinishedButton.tooltip.text().method_30937())));
                }
            }
            case "set" -> {
                Option<?> option = findOption((YACLScreen) screen, rest.substring(0, rest.indexOf('=')).trim());
                option.controller().setFromString(rest.substring(rest.indexOf('=') + 1).trim());
                printOption((YACLScreen) screen, option);
            }
            case "press" -> {
                ButtonOption button = (ButtonOption) findOption((YACLScreen) screen, rest);
                button.action().accept((YACLScreen) screen, button);
            }
            case "save" -> {
                ((YACLScreen) screen).finishOrSave();
                System.out.println("save: " + (((YACLScreen) screen).pendingChanges() ? "changes still pending" : "no changes pending"));
            }
            default -> System.out.println("unknown command: " + words[0]);
        }
    }

    private static Option<?> findOption(YACLScreen screen, String name) {
        return screen.config.categories().stream().flatMap(category -> category.options().stream())
                .filter(option -> option.name().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no option " + name));
    }

    private static void printOption(YACLScreen screen, Option<?> option) {
        System.out.println("  " + option.name().getString() + " = "
                + show(option.controller().provideWidget(screen).getValueText().method_30937()));
    }

    /** Styled text in plain characters: each styled run as ["text" colour bold font click hover]. */
    public static String show(class_5481 text) {
        List<String[]> runs = new ArrayList<>();
        text.accept((index, style, codePoint) -> {
            String description = describe(style);
            if (runs.isEmpty() || !runs.get(runs.size() - 1)[0].equals(description)) {
                runs.add(new String[]{description, ""});
            }
            runs.get(runs.size() - 1)[1] += codePoint < 127 ? Character.toString(codePoint) : String.format("\\u%04X", codePoint);
            return true;
        });
        StringBuilder out = new StringBuilder();
        runs.forEach(run -> out.append(run[0].isEmpty() ? run[1] : "[\"" + run[1] + "\"" + run[0] + "]"));
        return out.toString();
    }

    private static String describe(class_2583 style) {
        String description = "";
        if (style.color != null) {
            description += " color=" + Arrays.stream(class_124.values()).filter(f -> f.color == style.color)
                    .map(f -> f.name).findFirst().orElse(String.format("#%06X", style.color));
        }
        if (Boolean.TRUE.equals(style.bold)) {
            description += " bold";
        }
        if (style.font != null) {
            description += " font=" + style.font;
        }
        if (style.clickEvent != null) {
            description += " click=" + style.clickEvent.action().name + " \"" + style.clickEvent.value() + "\"";
        }
        if (style.hoverEvent != null) {
            description += " hover=\"" + ((class_2561) style.hoverEvent.contents).getString() + "\"";
        }
        return description;
    }
}
