/*
 * YACL config screen that blocks saving while the stats formatter option's pending value contains
 * neither {name} nor {name_unformatted}. Both a listener on every option and the per-tick
 * method_25393 re-check that value. When the check fails, they restyle the current category tab's
 * save button with a red bold label and a red tooltip. finishOrSave returns early in that state.
 */
package me.renlerio.donutextras.config;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.utils.OptionUtils;
import dev.isxander.yacl3.gui.YACLScreen;

import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class ModifiedYACLScreen extends YACLScreen {

    private final Option<String> statsFormatter;

    public ModifiedYACLScreen(YetAnotherConfigLib config, class_437 parent, Option<String> statsFormatter) {
        super(config, parent);
        this.statsFormatter = statsFormatter;

        // Listening on every option, not only the formatter, reruns the check after any change.
        OptionUtils.forEachOptions(config, option -> option.addListener((opt, val) -> {
            if (!containsNamePlaceholder(statsFormatter.pendingValue())) {
                // Handle sanity check that it contains the {name} placeholder in the stats formatter
                var tab = tabManager.method_48614();
                if (tab instanceof CategoryTab categoryTab) {
                    setSaveMessageError(categoryTab);
                }
            }
        }));
    }

    private boolean containsNamePlaceholder(String val) {
        // Plain substring test, so either placeholder anywhere in the text passes.
        return Stream.of("{name}", "{name_unformatted}").anyMatch(val::contains);
    }

    @Override
    public void finishOrSave() {
        if (!containsNamePlaceholder(statsFormatter.pendingValue())) {
            // Returning before calling super means nothing is saved or finished.
            return;
        }

        super.finishOrSave();
    }

    private void setSaveMessageError(CategoryTab tab) {
        tab.saveFinishedButton.method_25355(class_2561.method_43471("donutextras.option.stats_formatter.error_title").method_27694(style -> style.method_10977(class_124.field_1061).method_10982(true)));
        tab.saveFinishedButton.method_47400(class_7919.method_47407(class_2561.method_43471("donutextras.option.stats_formatter.error_tooltip").method_27694(style -> style.method_10977(class_124.field_1061))));
    }

    @Override
    public void method_25393() {
        super.method_25393();

        // Re-applied each tick, so the error label stays while the value is invalid.
        if (!containsNamePlaceholder(statsFormatter.pendingValue())) {
            var tab = tabManager.method_48614();
            if (tab instanceof CategoryTab categoryTab) {
                setSaveMessageError(categoryTab);
            }
        }
    }
}
