/*
 * Builds the mod's YACL settings screen for Mod Menu. Each time the screen is requested, options
 * are created whose getters and setters read and write fields of
 * DonutExtrasConfig.HANDLER.instance(). They are grouped into four categories, and saving is
 * handed to HANDLER.save. The stats refresh slider and an info label share one StateManager, so
 * the label's estimated player count follows the slider while it moves. The finished config is
 * wrapped in ModifiedYACLScreen together with the parent screen and the stats formatter option.
 */
package me.renlerio.donutextras.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.LabelOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.StateManager;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import dev.isxander.yacl3.impl.SelfContainedBinding;
import dev.isxander.yacl3.platform.YACLPlatform;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class YaclConfiguration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda receives the parent screen and rebuilds every option on each call, so each
        // binding default is the value saved at the moment the screen opens.
        return (screen) -> {
            // The first binding argument is YACL's reset default, here the current value rather
            // than a fixed constant, so reset returns to what was saved when the screen opened.
            var statsFormatter = Option.<String>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.stats_formatter.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.stats_formatter.desc"))
                            .webpImage(YACLPlatform.rl("donutextras", "textures/config/statsviewerformatting.webp"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().statsFormatter,
                            () -> DonutExtrasConfig.HANDLER.instance().statsFormatter,
                            newValue -> DonutExtrasConfig.HANDLER.instance().statsFormatter = newValue)
                    .controller(StringControllerBuilder::create)
                    .build();

            var gamblingToggle = Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.gambling_toggle.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.gambling_toggle.desc"))
                            .gifImage(YACLPlatform.rl("donutextras", "textures/config/doublemoney.gif"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().gamblingEnabled,
                            () -> DonutExtrasConfig.HANDLER.instance().gamblingEnabled,
                            newValue -> DonutExtrasConfig.HANDLER.instance().gamblingEnabled = newValue)
                    .controller(TickBoxControllerBuilder::create)
                    .build();

            // Uses the mod's own password builder instead of StringControllerBuilder;
            // StringControllerWidgetMixin shows bullets in place of the text for any
            // PasswordStringController.
            var apiKey = Option.<String>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.api_key.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.api_key.desc"))
                            .webpImage(YACLPlatform.rl("donutextras", "textures/config/apikey.webp"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().apiKey,
                            () -> DonutExtrasConfig.HANDLER.instance().apiKey,
                            newValue -> DonutExtrasConfig.HANDLER.instance().apiKey = newValue)
                    .controller(PasswordStringControllerBuilder::new)
                    .build();

            var autoAuctionStack = Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.auction_stack.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.auction_stack.desc"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().autoAuctionStack,
                            () -> DonutExtrasConfig.HANDLER.instance().autoAuctionStack,
                            newValue -> DonutExtrasConfig.HANDLER.instance().autoAuctionStack = newValue)
                    .controller(TickBoxControllerBuilder::create)
                    .build();

            var fasterGearBuying = Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.faster_gear_buy.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.faster_gear_buy.desc"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().fasterGearBuying,
                            () -> DonutExtrasConfig.HANDLER.instance().fasterGearBuying,
                            newValue -> DonutExtrasConfig.HANDLER.instance().fasterGearBuying = newValue)
                    .controller(TickBoxControllerBuilder::create)
                    .build();

            // No range is set on this field controller, so the field takes any integer.
            var auctionTimer = Option.<Integer>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.auction_timer.name"))
                    .description(OptionDescription.createBuilder()
                            .text(class_2561.method_43471("donutextras.option.auction_timer.desc"))
                            .webpImage(YACLPlatform.rl("donutextras", "textures/config/auctionhud.webp"))
                            .build())
                    .binding(DonutExtrasConfig.HANDLER.instance().auctionTimer,
                            () -> DonutExtrasConfig.HANDLER.instance().auctionTimer,
                            newValue -> DonutExtrasConfig.HANDLER.instance().auctionTimer = newValue)
                    .controller(IntegerFieldControllerBuilder::create)
                    .build();

            var lookPayAmount = Option.<String>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.look_pay_amount.name"))
                    .description(OptionDescription.of(class_2561.method_43471("donutextras.option.look_pay_amount.desc")))
                    .binding(DonutExtrasConfig.HANDLER.instance().lookPayAmount,
                            () -> DonutExtrasConfig.HANDLER.instance().lookPayAmount,
                            newValue -> DonutExtrasConfig.HANDLER.instance().lookPayAmount = newValue)
                    .controller(StringControllerBuilder::create)
                    .build();

            // Seeds the label from the saved refresh time with the same formula the slider
            // listener uses. With a saved value of 10, 250.0 / 60 is about 4.1667, times 10 is
            // 41.67, which floors to 41.
            StateManager<class_2561> manager = StateManager.createSimple(new SelfContainedBinding<>(
                    class_2561.method_43470(class_1074.method_4662("donutextras.option.stats_refresh.info", DonutExtrasConfig.HANDLER.instance().statsRefreshTime, (int) Math.floor(250.0 / 60 / (1.0 / DonutExtrasConfig.HANDLER.instance().statsRefreshTime))))
                            .method_27694((style) -> style.method_10977(class_124.field_1060))) );

            // The listener updates the label from the slider's pending value, so the estimate
            // changes before anything is saved.
            var statsRefreshTime = Option.<Integer>createBuilder()
                    .name(class_2561.method_43471("donutextras.option.stats_refresh.name"))
                    .description(OptionDescription.of(class_2561.method_43471("donutextras.option.stats_refresh.desc")))
                    .binding(DonutExtrasConfig.HANDLER.instance().statsRefreshTime,
                            () -> DonutExtrasConfig.HANDLER.instance().statsRefreshTime,
                            newValue -> DonutExtrasConfig.HANDLER.instance().statsRefreshTime = newValue)
                    .addListener((option, event) -> {
                        int maxLimit = 250;
                        var playersPerSecond = maxLimit / 60.0;
                        // Dividing by 1/t is the same as multiplying by t, so the result is the
                        // floored per-second rate times the refresh time. A slider value of 1
                        // gives floor(4.1667) = 4.
                        int maxPlayers = (int) Math.floor(playersPerSecond / (1.0 / option.pendingValue()));

                        // Builds a new label text each time and keeps the same green style as the
                        // initial state.
                        manager.set(class_2561.method_43470(class_1074.method_4662("donutextras.option.stats_refresh.info", option.pendingValue(), maxPlayers))
                                .method_27694((style) -> style.method_10977(class_124.field_1060)));
                    })
                    .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                            .range(1, 60)
                            .step(1))
                    .build();

            // The label has no binding of its own; it only shows whatever text the shared manager
            // holds.
            LabelOption labelOption = LabelOption.createBuilder()
                    .state(manager)
                    .build();

            ButtonOption buttonOption = ButtonOption.createBuilder()
                    .name(class_2561.method_43471("donutextras.option.formatting_guide.name"))
                    .text(class_2561.method_43471("donutextras.option.formatting_guide.button"))
                    .action((yaclScreen, button) -> {
                        // Pressing the button passes a fixed guide address to the game's platform
                        // helper; it reads and changes no option values.
                        class_156.method_668().method_670("https://placeholders.pb4.eu/user/quicktext/");
                    })
                    .build();



            // Categories become tabs in the order added. The label sits directly after the slider,
            // so the estimate appears beneath the value it describes.
            YetAnotherConfigLib yaclHandler = YetAnotherConfigLib.createBuilder()
                    .title(class_2561.method_43471("donutextras.config.title"))
                    .category(ConfigCategory.createBuilder()
                            .name(class_2561.method_43471("donutextras.config.category.stats"))
                            .option(statsFormatter)
                            .option(buttonOption)
                            .option(statsRefreshTime)
                            .option(labelOption)
                    .build())
                    .category(ConfigCategory.createBuilder()
                            .name(class_2561.method_43471("donutextras.config.category.payments"))
                            .option(gamblingToggle)
                            .option(lookPayAmount)
                            .build())
                    .category(ConfigCategory.createBuilder()
                            .name(class_2561.method_43471("donutextras.config.category.other"))
                            .option(apiKey)
                            .option(autoAuctionStack)
                            .option(fasterGearBuying)
                            .build())
                    .category(ConfigCategory.createBuilder()
                            .name(class_2561.method_43471("donutextras.config.category.auctions"))
                            .option(auctionTimer)
                            .build())
                            .save(DonutExtrasConfig.HANDLER::save)
                    .build();
            // The stats formatter option is handed to ModifiedYACLScreen as well as the built
            // config and the parent screen.
            return new ModifiedYACLScreen(yaclHandler, screen, statsFormatter);
        };
    }
}
