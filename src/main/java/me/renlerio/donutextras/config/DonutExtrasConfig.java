/*
 * Holds the mod's client settings as YACL-managed fields, stored as JSON in donutextras.json in
 * the Fabric config directory. Other code reads values through HANDLER.instance() after
 * HANDLER.load() runs at client start, and the field initializers act as defaults.
 */
package me.renlerio.donutextras.config;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class DonutExtrasConfig {

    /**
     * Both Gson options are appended to the Gson builder YACL uses for this file.
     */
    public static ConfigClassHandler<DonutExtrasConfig> HANDLER =
            ConfigClassHandler.createBuilder(DonutExtrasConfig.class)
            .id(class_2960.method_60655("donutextras", "config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
            .setPath(FabricLoader.getInstance().getConfigDir().resolve("donutextras.json"))
            .appendGsonBuilder(GsonBuilder::setPrettyPrinting)
            .appendGsonBuilder(GsonBuilder::excludeFieldsWithoutExposeAnnotation)
            .build())
            .build();



    /**
     * The config screen refuses to save a formatter that lacks {name} or {name_unformatted}.
     */
    @SerialEntry
    public String statsFormatter = "{name}";
    @SerialEntry
    public String apiKey = "";
    @SerialEntry
    public boolean gamblingEnabled = false;
    @SerialEntry
    public int auctionTimer = 60;
    @SerialEntry
    public int auctionHudX = 10;
    @SerialEntry
    public int auctionHudY = 10;
    @SerialEntry
    public String lookPayAmount = "1M";
    @SerialEntry
    public int statsRefreshTime = 4;
    /**
     * When true, the quick auction key and sent ah or auction commands get a trailing " stack".
     */
    @SerialEntry
    public boolean autoAuctionStack = false;
    @SerialEntry
    public boolean fasterGearBuying = true;

}
