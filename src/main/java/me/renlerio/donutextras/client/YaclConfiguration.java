/*
 * Gives Mod Menu a factory for a YACL config screen with one General category, which holds the API
 * key text field, the gambling tick box and the list of stats to show. Each option binds straight
 * to a static field of DonutExtrasConfig: the default is that field's value when the screen is
 * built, the getter reads the field, and the setter assigns it. Saving the screen applies the
 * setters, and the save callback then has DonutExtrasConfig.save write the file.
 */
package me.renlerio.donutextras.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.ListOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.EnumDropdownControllerBuilder;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import me.renlerio.donutextras.DonutAPI.StatType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class YaclConfiguration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs each time the screen opens, so the defaults captured below are the values current
        // at that moment, not the ones from startup.
        return parent -> {
            // New entries start as StatType.NONE, and each entry is chosen from a dropdown of the
            // enum's display names.
            ListOption<StatType> statsToShow = ListOption.createBuilder(StatType.class)
                    .name(class_2561.method_30163("Stats to show"))
                    .binding(DonutExtrasConfig.showingStats, () -> DonutExtrasConfig.showingStats, newValue -> {
                        // Replaces the whole list reference instead of editing the existing list.
                        DonutExtrasConfig.showingStats = newValue;
                    })
                    .controller(EnumDropdownControllerBuilder::create)
                    .initial(StatType.NONE)
                    .build();
            Option<String> apiKeyOption = Option.<String>createBuilder()
                    .name(class_2561.method_30163("Donut smp api key"))
                    .description(OptionDescription.of(class_2561.method_30163("Do /api in game and paste it here!")))
                    .binding(DonutExtrasConfig.apiKey, () -> DonutExtrasConfig.apiKey, newValue -> {
                        DonutExtrasConfig.apiKey = newValue;
                    })
                    .controller(StringControllerBuilder::create)
                    .build();
            Option<Boolean> gamblingToggle = Option.<Boolean>createBuilder()
                    .name(class_2561.method_30163("Enable/Disable gambling option"))
                    .description(OptionDescription.of(class_2561.method_30163("Turns on/off the button to paste the double money on DonutSMP")))
                    .binding(DonutExtrasConfig.gamblingEnabled, () -> DonutExtrasConfig.gamblingEnabled, newValue -> {
                        DonutExtrasConfig.gamblingEnabled = newValue;
                    })
                    .controller(TickBoxControllerBuilder::create)
                    .build();
            // The order of the option calls here sets the display order: key, then gambling
            // toggle, then stats, whatever order they were built in above.
            return YetAnotherConfigLib.createBuilder()
                    .title(class_2561.method_43470("Donut Extras Config"))
                    .category(ConfigCategory.createBuilder()
                            .name(class_2561.method_43470("General"))
                            .option(apiKeyOption)
                            .option(gamblingToggle)
                            .option(statsToShow)
                            .build())
                    .save(DonutExtrasConfig::save)
                    .build()
                    .generateScreen(parent);
        };
    }
}
