/*
 * Casts a ray along the local player's view, and if it hits a player, opens chat prefilled with
 * "/pay <name> <lookPayAmount>". getLookedAtPlayer does the hit test and activate acts only on
 * player hits.
 */
package me.renlerio.donutextras.payments;

import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_408;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class LookPay {

    public static class_1297 getLookedAtPlayer(class_1657 player, double maxDistance) {
        class_243 cameraPos = player.method_5836(1.0F);
        class_243 lookVec = player.method_5828(1.0F);
        class_243 endPos = cameraPos.method_1019(lookVec.method_1021(maxDistance));

        // The candidate box is the player's box swept along the whole ray and grown by 1.0. The
        // reach is passed squared, so 10000.0 becomes 1.0E8.
        class_3966 entityHitResult = class_1675.method_18075(
                player,
                cameraPos,
                endPos,
                player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D),
                entity -> !entity.method_7325() && entity.method_5863(),
                maxDistance * maxDistance
        );

        // This can be any entity that passes the filter, not only a player.
        return entityHitResult != null ? entityHitResult.method_17782() : null;
    }

    // Opens the chat prefilled with a /pay command for the player being looked at
    public static void activate() {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_1297 entity = getLookedAtPlayer(player, 10000.0);
        // When nothing is hit, or the hit is not a player, no screen opens.
        if (entity instanceof class_1657 lookedAtPlayer) {
            String playerName = lookedAtPlayer.method_7334().getName();
            client.method_1507(new class_408("/pay " + playerName + " " + DonutExtrasConfig.HANDLER.instance().lookPayAmount));
        }
    }

}
