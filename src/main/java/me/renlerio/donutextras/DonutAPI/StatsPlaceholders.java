/*
 * Fills a user-supplied text template with a player's stats. formatPlayerStats builds a map from
 * placeholder key to ready-made text, and getNodeParser wraps that map in a placeholder parser.
 * The parsed nodes are then turned back into text using a placeholder context built from the given
 * profile.
 */
package me.renlerio.donutextras.DonutAPI;

import com.mojang.authlib.GameProfile;

import eu.pb4.placeholders.api.ParserContext;
import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderHandler;
import eu.pb4.placeholders.api.PlaceholderResult;
import eu.pb4.placeholders.api.Placeholders;
import eu.pb4.placeholders.api.node.TextNode;
import eu.pb4.placeholders.api.node.parent.ParentNode;
import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.TagLikeParser;

import java.util.HashMap;
import java.util.Map;

import me.renlerio.donutextras.DonutAPI.PlayerData.PlayerData;
import me.renlerio.donutextras.DonutAPI.PlayerData.StatType;
import me.renlerio.donutextras.client.DonutextrasClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class StatsPlaceholders {
    public static class_2561 formatPlayerStats(class_1657 player, PlayerData playerData, class_2561 name, TextNode input, GameProfile profile) {
        // Copied into a HashMap because Map.of is immutable and the loop below adds entries to it.
        Map<String, class_2561> placeholders = new HashMap<>(Map.of(
                "name", name,
                "name_unformatted", class_2561.method_43470(name.getString())
        ));
        // Adds one key per StatType, named as the lowercased constant such as "sell_money" or
        // "none". Each key maps to the icon followed by the formatted value.
        for (StatType stat : StatType.values()) {
            placeholders.put(stat.name().toLowerCase(), class_2561.method_43470("").method_10852(stat.getIcon()).method_27693(DonutextrasClient.format(playerData.getStat(stat))));
        }
        NodeParser placeholdersParser = getNodeParser(placeholders);
        var nodes = new ParentNode(placeholdersParser.parseNodes(input));
        return nodes.toText(ParserContext.of(PlaceholderContext.KEY, PlaceholderContext.of(profile, null)));
    }

    private static @NotNull NodeParser getNodeParser(Map<String, class_2561> placeholders) {
        // Looks placeholders up in the prepared map, and each handler ignores its context and
        // argument and always returns the same text. A key not in the map yields null, which
        // leaves it to the parser's handling of unknown placeholders.
        var placeholderGetter = new Placeholders.PlaceholderGetter() {
            @Override
            public @Nullable PlaceholderHandler getPlaceholder(String placeholder) {
                if (placeholders.containsKey(placeholder)) {
                    return ((context, argument) -> PlaceholderResult.value(placeholders.get(placeholder)));
                }
                return null;
            }
        };
        // Uses the library's alternative placeholder syntax rather than its default one, so
        // templates must be written in that form.
        return TagLikeParser.placeholder(TagLikeParser.PLACEHOLDER_ALTERNATIVE, PlaceholderContext.KEY, placeholderGetter);
    }
}
