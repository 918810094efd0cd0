package me.renlerio.donutextras.client;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import me.renlerio.donutextras.DonutAPI.DonutAPI;
import me.renlerio.donutextras.auctions.AuctionHudMoverScreen;
import me.renlerio.donutextras.auctions.CountdownHud;
import me.renlerio.donutextras.config.DonutExtrasConfig;
import me.renlerio.donutextras.payments.GambleOption;
import me.renlerio.donutextras.payments.LookPay;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only entry point that loads the config, registers the four keybinds and hooks tick, chat
 * and command events. Config must load before any handler reads it.
 */
@Environment(EnvType.CLIENT)
public class DonutextrasClient implements ClientModInitializer {

    /**
     * Bindings are assigned in onInitializeClient and read by the tick handlers, so they stay null
     * until initialization runs.
     */
    private static class_304 startCountdownKey;
    private static class_304 lookPayKey;
    private static class_304 auctionHudMoverKeybind;
    private static class_304 quickAuctionKey;

    @Override
    public void onInitializeClient() {
        // Load the config file first, which is used for everything connected to this mod
        DonutExtrasConfig.HANDLER.load();

        // Register all the keybinds, for keyboard shortcuts

        startCountdownKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.donutextras.start_auction",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "key.category.donutextras.keybinds"
        ));

        lookPayKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.donutextras.look_pay",
                GLFW.GLFW_KEY_GRAVE_ACCENT,
                "key.category.donutextras"
        ));

        auctionHudMoverKeybind = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.donutextras.auction_hud_mover",
                GLFW.GLFW_KEY_R,
                "key.category.donutextras"
        ));

        quickAuctionKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.donutextras.quick_auction",
                GLFW.GLFW_KEY_B,
                "key.category.donutextras"
        ));


        // Prepare the auction countdown HUD
        CountdownHud.init();

        // Run the DonutAPI's update loop
        ClientTickEvents.END_CLIENT_TICK.register(client -> DonutAPI.tick(client));

        // Register the start auction countdown
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each press is queued, so looping drains every press since the last tick; an if would
            // drop extra presses.
            while (startCountdownKey.method_1436()) {
                // The timer length is read from the config at each press, so edits apply to the
                // next countdown.
                CountdownHud.startCountdown(DonutExtrasConfig.HANDLER.instance().auctionTimer);
            }
        });

        // Register the auction hud editor
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Several queued presses open the screen again each time; only the last one stays
            // shown.
            while (auctionHudMoverKeybind.method_1436()) {
                client.method_1507(
                        new AuctionHudMoverScreen(class_2561.method_30163("Auction Hud Configuration Screen"))
                );
            }
        });

        // Register the look pay keybind
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (lookPayKey.method_1436()) {
                LookPay.activate();
            }
        });

        // Search the auction house for the block being looked at
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (quickAuctionKey.method_1436()) {
                // Empty when Litematica is absent, no world or camera exists, or nothing is hit,
                // so the key does nothing then.
                Optional<class_2680> optionalBlockState = LitematicaRayTrace.getLookTarget();

                optionalBlockState.ifPresent(blockState -> System.out.println(blockState.method_26204().method_9518().getString()));

                optionalBlockState.ifPresent(blockstate -> {
                    // Uses the block's item form, so the auction search uses the item name and not
                    // the block name.
                    var item = blockstate.method_26204().method_8389().method_7848().getString();

                    // Sends the command without a leading slash; the " stack" suffix follows the
                    // same option as the command modifier below.
                    class_310.method_1551().field_1724.field_3944.method_45730("ah " + item + (DonutExtrasConfig.HANDLER.instance().autoAuctionStack ? " stack" : ""));
                });


            }
        });

        // Let the gamble option modify incoming game messages
        ClientReceiveMessageEvents.MODIFY_GAME.register(GambleOption::chatModifyGame);

        // Add " stack" to /ah and /auction when that option is enabled, and "faster gear buying" which changes /ah maxed <tier> <armor piece> to add protection, unbreaking, mending onto it
        ClientSendMessageEvents.MODIFY_COMMAND.register(command -> {
            // Both rewrites work on the same string, the stack suffix first, so the gear rewrite
            // sees the suffixed command.
            // Only adds " stack" once; a command already ending in it is left alone. The check is
            // startsWith, so any command beginning with "ah" matches too.
            String modifiedCommand =
                            Stream.of("ah", "auction").anyMatch(command::startsWith) && DonutExtrasConfig.HANDLER.instance().autoAuctionStack && (!command.endsWith(" stack"))
                            ? command + " stack" : command;

            if (DonutExtrasConfig.HANDLER.instance().fasterGearBuying && Stream.of("ah", "auction").anyMatch(command::startsWith)) {
                // Group 2 is the optional dia or neth tier, group 3 the armor piece. For example
                // "ah maxed neth boots" becomes "ah blast prot 4 unb 3 mend neth boots".
                Pattern pattern = Pattern.compile("maxed( (dia|neth))? (helm|chest|legging|boots)");
                Matcher matcher = pattern.matcher(modifiedCommand);

                // The lambda needs an effectively final copy of the command before replacement.
                String finalModifiedCommand = modifiedCommand;
                modifiedCommand = matcher.replaceAll(match -> {
                    if (!match.hasMatch()) {
                        return finalModifiedCommand;
                    }

                    // Helmets and chestplates get plain protection, leggings and boots blast
                    // protection; the tier word is kept only when given.
                    return (match.group(3).equals("helm") || match.group(3).equals("chest") ? "" : "blast ")
                            + "prot 4 unb 3 mend "
                            + (match.group(2) == null ? "" : match.group(2) + " ")
                            + match.group(3);
                });
            }

            // With both options off, the command is returned unchanged.
            return modifiedCommand;
        });

    }


    // Formats a number with a K, M, B or T suffix
    public static String format(double value) {
        // Absolute value for comparison, handle negative numbers
        double absoluteValue = Math.abs(value);
        // "#.##" keeps at most two decimals and drops trailing zeros: 1500 gives "1.5K", 2,340,000
        // gives "2.34M".
        DecimalFormat DF = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // Largest unit first, so each value gets the biggest suffix it reaches once
        // rounded to two decimals (999,995 gives "1M", not "1000K"). The sign is kept
        // because the original value is divided, for example -2500 gives "-2.5K".
        if (absoluteValue >= 999_995_000_000.0) {
            // Trillions
            return DF.format(value / 1_000_000_000_000.0) + "T";
        } else if (absoluteValue >= 999_995_000.0) {
            // Billions
            return DF.format(value / 1_000_000_000.0) + "B";
        } else if (absoluteValue >= 999_995.0) {
            // Millions
            return DF.format(value / 1_000_000.0) + "M";
        } else if (absoluteValue >= 999.995) {
            // Thousands
            return DF.format(value / 1_000.0) + "K";
        } else {
            // less than a thousand
            return DF.format(value);
        }
    }


}
