/*
 * Hooks a static method that returns a list of lines for a message, a width and a text renderer.
 * When gambling is enabled in the config, it checks whether the last line reads as a received
 * payment. If so, it appends " [G]" with a hover hint and a click event carrying a /pay command
 * back to the sender for twice the amount. parsePaymentMessage flattens the line to plain text and
 * returns the sender and the full amount, or null when the text does not match.
 */
package me.renlerio.donutextras.mixin.client;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_327;
import net.minecraft.class_341;
import net.minecraft.class_5348;
import net.minecraft.class_5481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_341.class)
public class ChatMessageMixin {


    private static Object[] parsePaymentMessage(class_5481 orderedText) {
        StringBuilder sb = new StringBuilder();
        // Collects every code point whatever its style, so colours and formatting do not affect
        // the match.
        orderedText.accept((index, style, codePoint) -> {
            sb.appendCodePoint(codePoint);
            return true;
        });
        String text = sb.toString();

        // Must match the whole line, e.g. "Steve_1 paid you $1.5k." gives the user Steve_1, the
        // amount 1.5 and the suffix k; at most two decimals are allowed.
        Pattern pattern = Pattern.compile("^([A-Za-z0-9_]{3,16}) paid you \\$((?:\\d+)(?:\\.\\d{1,2})?)([kMBT]?)\\.$");
        Matcher matcher = pattern.matcher(text);

        if (!matcher.matches()) {
            return null;
        } else {
            String username = matcher.group(1);
            double amount = Double.parseDouble(matcher.group(2));
            String suffix = matcher.group(3);

            // Multiply for suffix
            double multiplier = switch (suffix) {
                case "k" -> 1_000;
                case "M" -> 1_000_000;
                case "B" -> 1_000_000_000;
                case "T" -> 1_000_000_000_000.0;
                default -> 1;
            };

            // For the example above, 1.5 × 1,000 gives 1500.0, while an empty suffix leaves the
            // amount unchanged.
            double fullAmount = amount * multiplier;

            // Returned as an untyped pair, so callers cast index 0 to String and index 1 to
            // double.
            return new Object[]{username, fullAmount};
        }
    }

    @Inject(method = "method_1850", at = @At("RETURN"), cancellable = true)
    private static void appendTextToChatMessage(class_5348 message, int width, class_327 textRenderer, CallbackInfoReturnable<List<class_5481>> cir) {
        List<class_5481> lines = cir.getReturnValue();

        if (!DonutExtrasConfig.HANDLER.instance().gamblingEnabled) {
            return;
        }

        if (lines.isEmpty()) {
            return;
        }
        int lastIndex = lines.size() - 1;
        class_5481 lastLine = lines.get(lastIndex);
        // Only the last line is checked, so a payment message that wraps onto several lines fails
        // the full-line match and gets no button.
        Object[] payment = parsePaymentMessage(lastLine);
        if (payment == null) {
            return;
        }

        String user = (String) payment[0];
        double paid = (double) payment[1];


        class_2561 hoverText = class_2561.method_43470("Click to double money!")
                .method_27692(class_124.field_1080);

        // The amount is formatted with a root-locale dot and at most two decimals, e.g. 1500.0
        // doubled gives "/pay Steve_1 3000".
        class_2561 appendedText = class_2561.method_43470(" [G]")
                .method_27692(class_124.field_1080)
                .method_27694(style -> style.method_10949(new class_2568(class_2568.class_5247.field_24342, hoverText))
                        .method_10958(new class_2558(class_2558.class_2559.field_11745, "/pay " + user + " " + new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(paid * 2))));


        // Compose the new message
        class_5481 extra = appendedText.method_30937();
        // Joins the two sequences so the tag renders right after the last line's text without
        // being re-wrapped, even if it runs past the width.
        class_5481 combined = class_5481.method_30742(lastLine, extra);

        // Replace last line in list
        lines.set(lastIndex, combined);

        // The line list was edited in place and is set back as the return value.
        cir.setReturnValue(lines);
    }
}
