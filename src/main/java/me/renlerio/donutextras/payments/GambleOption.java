/*
 * Detects payment lines in chat and records each payer and amount with the countdown HUD. When
 * gambling is enabled in the config, it also appends a grey " [G]" tag whose click action carries
 * a /pay command for twice the sum. parsePaymentMessage turns the plain string into a name and a
 * fully scaled amount, and chatModifyGame passes any non-matching line through unchanged.
 */
package me.renlerio.donutextras.payments;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.renlerio.donutextras.auctions.CountdownHud;
import me.renlerio.donutextras.client.DonutextrasClient;
import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class GambleOption {

    public static class_2561 chatModifyGame(class_2561 message, boolean overlay) {
        class_5250 modifiedMessage = message.method_27661();

        Object[] payment = parsePaymentMessage(message);
        if (payment == null) {
            return message;
        }
        String user = (String) payment[0];
        double paid = (double) payment[1];

        // This runs before the config check, so payments are tracked even with gambling off.
        CountdownHud.checkAndSetHighestPayment(paid, user);

        if (!DonutExtrasConfig.HANDLER.instance().gamblingEnabled) {
            return message;
        }

        class_2561 hoverText = class_2561.method_43470("Click to double money!").method_27692(class_124.field_1080);
        // The doubled value is the already scaled amount, so receiving "$1.5K" puts format(3000.0)
        // into the command.
        class_2561 appendedText = class_2561.method_43470(" [G]").method_27692(class_124.field_1080).method_27694(style ->
                style.method_10949(new class_2568(class_2568.class_5247.field_24342, hoverText))
                        .method_10958(new class_2558(class_2558.class_2559.field_11745, "/pay " + user + " " + DonutextrasClient.format(paid * 2)))
                );

        modifiedMessage.method_10852(appendedText);

        return modifiedMessage;
    }

    public static Object[] parsePaymentMessage(class_2561 text) {
        String stringText = text.getString();

        // Only whole-string matches count: a name of 3 to 16 characters, digits with at most two
        // decimals, an optional K/M/B/T suffix, and a final period.
        Pattern pattern = Pattern.compile("^([A-Za-z0-9_.]{3,16}) paid you \\$((?:\\d+)(?:\\.\\d{1,2})?)([KMBT]?)\\.$");

        Matcher matcher = pattern.matcher(stringText);

        if (!matcher.matches()) {
            return null;
        }

        String username = matcher.group(1);
        double amount = Double.parseDouble(matcher.group(2));
        String suffix = matcher.group(3);

        // For example, "$1.5K." parses as 1.5 × 1e3 = 1500.0, while an empty suffix keeps factor
        // 1.
        double multiplier = switch (suffix) {
            case "K" -> 1e3;
            case "M" -> 1e6;
            case "B" -> 1e9;
            case "T" -> 1e12;
            default -> 1;
        };

        return new Object[]{username, amount * multiplier};
    }
}
