/*
 * Lists the stats a user can pick to show in the config screen, where NONE is the starting value
 * of each new list entry.
 */
package me.renlerio.donutextras.DonutAPI;

import dev.isxander.yacl3.api.NameableEnum;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public enum StatType implements NameableEnum {
    MONEY,
    SELL_MONEY,
    SHARDS,
    SHOP_MONEY,
    DEATHS,
    KILLS,
    NONE;


    @Override
    public class_2561 getDisplayName() {
        // Builds the label from the constant name, e.g. SELL_MONEY becomes "sell money".
        return class_2561.method_43470(name().replace('_', ' ').toLowerCase());
    }
}
