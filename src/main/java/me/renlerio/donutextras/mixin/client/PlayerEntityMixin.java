/*
 * Replaces a player's display name with a stats-formatted name when stats data exists for them. At
 * the end of the display-name method it looks up PlayerData by profile name through DonutAPI. When
 * that data is null, the vanilla name is kept. Otherwise the configured formatter string is parsed
 * with quick-text tags and the default placeholders, and StatsPlaceholders builds the final text
 * from that node, the player, the data and the profile. Each formatted result is also stored per
 * player UUID in a shared concurrent map.
 */
package me.renlerio.donutextras.mixin.client;

import com.mojang.authlib.GameProfile;

import eu.pb4.placeholders.api.Placeholders;
import eu.pb4.placeholders.api.node.TextNode;
import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.TagParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.renlerio.donutextras.DonutAPI.DonutAPI;
import me.renlerio.donutextras.DonutAPI.PlayerData.PlayerData;
import me.renlerio.donutextras.DonutAPI.StatsPlaceholders;
import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    private static final double MAX_DISTANCE_SQ = 256D;
    /**
     * Holds the latest formatted name for each player UUID; each successful format overwrites the
     * entry, and this class never removes entries.
     */
    private static final Map<UUID, class_2561> NAME_CACHE =
            new ConcurrentHashMap<>();

    @Shadow
    public abstract GameProfile method_7334();

    /**
     * Injects at RETURN so the vanilla name is already computed, and is cancellable so
     * setReturnValue can replace it.
     */
    @Inject(method = "method_5476", at = @At("RETURN"), cancellable = true)
    private void modifyDisplayName(CallbackInfoReturnable<class_2561> cir) {
        class_1657 player = (class_1657)(Object)this;

        class_2561 vanilla = cir.getReturnValue();

        // Lookup goes by profile name, not UUID, so two profiles with the same name get the same
        // stats.
        PlayerData data =
                DonutAPI.getPlayerData(player.method_7334().getName());
        // When there is no data, the method returns the vanilla text unchanged and nothing is
        // cached.
        if (data == null) {
            cir.setReturnValue(vanilla);
            return;
        }

        /* -------- format with Placeholder API -------- */
        NodeParser parser = NodeParser.merge(TagParser.QUICK_TEXT, Placeholders.DEFAULT_PLACEHOLDER_PARSER);
        // The formatter string is reparsed on every call, so edits from the config screen apply at
        // the next name render.
        TextNode output = parser.parseNode(DonutExtrasConfig.HANDLER.instance().statsFormatter);

        class_2561 formatted = StatsPlaceholders.formatPlayerStats(player, data, vanilla.method_27661(), output, this.method_7334());

        NAME_CACHE.put(player.method_5667(), formatted);
        cir.setReturnValue(formatted);
    }
}
