/*
 * Calls the money formatter and the payment parser directly, without starting the game.
 */
package me.renlerio.donutextras;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import me.renlerio.donutextras.client.DonutextrasClient;
import me.renlerio.donutextras.payments.GambleOption;

import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

/** Money formatting and payment parsing. */
class RulesTest {
    @Test
    void formatTakesTheLargestSuffixAndAtMostTwoDecimals() {
        assertEquals("999", DonutextrasClient.format(999));
        assertEquals("1.5K", DonutextrasClient.format(1_500));
        // 2,345,678 is 2.345678M, which rounds to 2.35M, two decimals at most.
        assertEquals("2.35M", DonutextrasClient.format(2_345_678));
        // Trailing zeros are dropped, giving 3B and not 3.00B.
        assertEquals("3B", DonutextrasClient.format(3_000_000_000.0));
        assertEquals("1.25T", DonutextrasClient.format(1_250_000_000_000.0));
        // Negative amounts keep their sign and take the suffix for their size.
        assertEquals("-2.5K", DonutextrasClient.format(-2_500));
    }

    @Test
    void paymentMessagesGiveTheNameAndTheFullAmount() {
        // The suffix is expanded, so $1.5K gives 1500.0.
        assertArrayEquals(new Object[]{"Steve", 1_500.0}, GambleOption.parsePaymentMessage(class_2561.method_43470("Steve paid you $1.5K.")));
        // Names may hold underscores and digits, and amounts may have cents.
        assertArrayEquals(new Object[]{"Alex_2", 12.34}, GambleOption.parsePaymentMessage(class_2561.method_43470("Alex_2 paid you $12.34.")));
        // Text after the final period means the line is no payment, giving null.
        assertNull(GambleOption.parsePaymentMessage(class_2561.method_43470("Steve paid you $1.5K. Thanks!")));
    }
}
