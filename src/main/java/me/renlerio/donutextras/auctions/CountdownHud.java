/*
 * Shows an auction countdown on the HUD and announces the winner in chat. startCountdown arms
 * shared static state, checkAndSetHighestPayment records the top payment, the tick handler counts
 * down and posts the result, and render draws a bar and text from that state each frame. init
 * registers both handlers and must be called for the countdown to advance or appear. renderDummy
 * draws the same layout with fixed sample values for the mover screen and returns its bounds.
 */
package me.renlerio.donutextras.auctions;

import me.renlerio.donutextras.client.DonutextrasClient;
import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class CountdownHud {
    /**
     * Zero means no countdown is active; both render and the tick handler check it.
     */
    private static int ticksRemaining = 0;
    /**
     * Length of the current countdown, used as the denominator for bar progress.
     */
    private static int totalTicks = 0;
    private static double highestPayment = 0;
    private static String highestPaymentPlayer = null;


    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_437 currentScreen = class_310.method_1551().field_1755;
            // The countdown does not advance while a screen is open whose method_25421 returns
            // true.
            if (currentScreen != null && currentScreen.method_25421()) {
                return;
            }

            if (ticksRemaining > 0) {
                ticksRemaining--;

                // Fires when the counter reaches 1, one tick before it hits 0 and the HUD stops
                // drawing, so the chat result is posted exactly once per countdown.
                if(ticksRemaining == 1){
                    class_310 minecraftClient = class_310.method_1551();
                    if(highestPaymentPlayer == null){
                        minecraftClient.field_1705.method_1743().method_1812(class_2561.method_43470("No one won the auction").method_27694(style -> style.method_36139(0xFF0000)));
                    }else {
                        minecraftClient.field_1705.method_1743().method_1812(class_2561.method_43470(highestPaymentPlayer + " Won the auction and Paid: $" + DonutextrasClient.format(highestPayment)).method_27694(style -> style.method_36139(0x00FF00)));
                    }
                }
            }
        });

        HudRenderCallback.EVENT.register(CountdownHud::render);
    }

    /**
     * Ignored while a countdown is running, so a repeated start cannot extend or reset it. For
     * example, 30 seconds gives 600 ticks, while zero or negative seconds leave the countdown
     * inactive.
     */
    public static void startCountdown(int seconds) {
        if(ticksRemaining <= 0){
            // Clearing the previous auction's result here lets the "No one won" message appear if
            // no payment is recorded.
            highestPayment = 0;
            highestPaymentPlayer = null;

            totalTicks = seconds * 20;
            ticksRemaining = totalTicks;
        }
    }

    private static void render(class_332 context, class_9779 tickCounter) {
        if (ticksRemaining <= 0 || totalTicks <= 0) return;
        class_437 currentScreen = class_310.method_1551().field_1755;
        // The mover screen draws its own preview, so the live HUD is skipped there to avoid
        // drawing both.
        if (currentScreen instanceof AuctionHudMoverScreen) return;

        class_310 client = class_310.method_1551();
        // Integer division rounds down, so 39 remaining ticks show 1.
        int secondsLeft = ticksRemaining / 20;
        int x = DonutExtrasConfig.HANDLER.instance().auctionHudX;
        int y = DonutExtrasConfig.HANDLER.instance().auctionHudY;
        int backgroundX = x - 3;
        int backgroundY = y - 3;
        int lineHeight = 9;
        int barWidth = 120;
        int barHeight = 8;
        float tickDelta = tickCounter.method_60637(false);
        // Subtracting the partial tick lets the bar shrink smoothly between ticks. For example,
        // 300 of 600 ticks left with tickDelta 0.5 gives progress 299.5/600 ≈ 0.499.
        float smoothTicks = ticksRemaining - tickDelta;
        float progress = class_3532.method_15363(smoothTicks / totalTicks, 0f, 1f);

        // Bar fades from green to red as time runs out
        int red = (int) (255 * (1 - progress));
        // With that progress both red and green are 127, which gives barColor 0xFF7F7F00 with full
        // alpha.
        int green = (int) (255 * progress);
        int barColor = 0xFF000000 | (red << 16) | (green << 8);
        int textY = y + barHeight + 4;

        // The background's right edge is x plus the wider of the bar and the player line, plus 3.
        // Its height covers two text rows when no one has paid and three rows otherwise.
        context.method_25294(backgroundX, backgroundY, Math.max(barWidth, client.field_1772.method_1727("Player: " + highestPaymentPlayer)) + 3 + x, textY + (lineHeight * (highestPaymentPlayer == null ? 2 : 3)) + 3, 0x88000000);
        context.method_25294(x, y, x + barWidth, y + barHeight, 0xFF333333);
        // Draws the filled part of the bar over the grey 120-pixel track, with its width scaled by
        // progress.
        context.method_25294(x, y, x + (int) (barWidth * progress), y + barHeight, barColor);

        int textColor = 0xFFFFFF;

        context.method_51439(
                client.field_1772,
                class_2561.method_43470("Time left: ").method_10852(class_2561.method_43470(secondsLeft + "").method_27694(style -> style.method_36139(barColor))),
                x,
                textY,
                textColor,
                true
        );

        context.method_51439(
                client.field_1772,
                class_2561.method_43470("Highest Amount: ").method_10852(class_2561.method_43470("$" + DonutextrasClient.format(highestPayment)).method_27694(style -> style.method_36139(0xFC00))),
                x,
                textY + lineHeight + 2,
                textColor,
                true
        );

        // The player row is drawn only after someone has paid, which matches the shorter
        // background.
        if(highestPaymentPlayer != null){
            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470("Player: " + highestPaymentPlayer),
                    x,
                    textY + (lineHeight * 2) + 2,
                    textColor,
                    true
            );
        }
    }

    /**
     * field_1724 must be set, since its name fills the sample player row. The returned bounds
     * start at the background corner x-3, y-3.
     */
    public static AuctionBox renderDummy(class_332 context, int x, int y) {

        class_310 client = class_310.method_1551();
        int secondsLeft = 0;
        int backgroundX = x - 3;
        int backgroundY = y - 3;
        int lineHeight = 9;
        int barWidth = 120;
        int barHeight = 8;
        // Clamping 0 gives progress 0, so the preview bar is empty and coloured 0xFFFF0000.
        float progress = class_3532.method_15363(0, 0f, 1f);

        int red = (int) (255 * (1 - progress));
        int green = (int) (255 * progress);
        int barColor = 0xFF000000 | (red << 16) | (green << 8);
        int textOffset = barHeight + 4;
        int textY = textOffset + y;

        int backgroundWidth = Math.max(barWidth, client.field_1772.method_1727("Player: " + client.field_1724.method_5477().getString())) + 3;
        // Always three rows: 12 + 27 + 3 = 42 pixels.
        int backgroundHeight = textOffset + (lineHeight * 3) + 3;

        context.method_25294(backgroundX, backgroundY, backgroundWidth + x, backgroundHeight + y, 0x88000000);
        context.method_25294(x, y, x + barWidth, y + barHeight, 0xFF333333);
        context.method_25294(x, y, x + (int) (barWidth * progress), y + barHeight, barColor);

        int textColor = 0xFFFFFF;

        context.method_51439(
                client.field_1772,
                class_2561.method_43470("Time left: ").method_10852(class_2561.method_43470(secondsLeft + "").method_27694(style -> style.method_36139(barColor))),
                x,
                textY,
                textColor,
                true
        );

        context.method_51439(
                client.field_1772,
                class_2561.method_43470("Highest Amount: ").method_10852(class_2561.method_43470("$" + DonutextrasClient.format(100000)).method_27694(style -> style.method_36139(0xFC00))),
                x,
                textY + lineHeight + 2,
                textColor,
                true
        );

        context.method_51439(
                client.field_1772,
                class_2561.method_43470("Player: " + client.field_1724.method_5477().getString()),
                x,
                textY + (lineHeight * 2) + 2,
                textColor,
                true
        );
        
        return new AuctionBox(backgroundX, backgroundY, backgroundWidth, backgroundHeight);
    }

    /**
     * The comparison is strictly greater, so a tie keeps the earlier player. Amounts are recorded
     * even when no countdown runs, and the next startCountdown clears them.
     */
    public static void checkAndSetHighestPayment(double amount, String username) {
        if (amount > highestPayment){
            highestPaymentPlayer = username;
            highestPayment = amount;
        }
    }
}
