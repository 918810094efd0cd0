/*
 * Lists the stats that can be chosen and displayed, each paired with a glyph string used as its
 * icon; NONE has an empty icon and reads as 0 through PlayerData.getStat.
 */
package me.renlerio.donutextras.DonutAPI.PlayerData;

import dev.isxander.yacl3.api.NameableEnum;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public enum StatType implements NameableEnum {
    MONEY("\uE003"),
    SELL_MONEY("\uE005"),
    SHARDS("\uE001"),
    SHOP_MONEY("\uE004"),
    DEATHS("\uE006"),
    KILLS("\uE002"),
    NONE("");

    String iconString;

    StatType(String iconString) {
        this.iconString = iconString;
    }

    /**
     * Built from the constant name, so SELL_MONEY becomes "sell money".
     */
    public class_2561 getDisplayName() {
        return class_2561.method_43470(name().replace('_',' ').toLowerCase());
    }

    /**
     * Styles iconString with the donutextras:icons identifier and the colour 0xFFFFFF.
     */
    public class_2561 getIcon() {
        class_2960 font = class_2960.method_60655("donutextras", "icons");
        return class_2561.method_43470(iconString).method_27694(style -> style.method_27704(font).method_36139(0xFFFFFF));
    }
}
