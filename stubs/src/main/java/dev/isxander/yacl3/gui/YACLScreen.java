package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.utils.OptionUtils;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_8087;
import net.minecraft.class_8088;

/**
 * Stand-in for YACL's YACLScreen: the shown category's tab, with a save button that every tick
 * shows whether changes are pending; finishOrSave applies and saves them, or closes without any.
 */
public class YACLScreen extends class_437 {
    public final class_8088 tabManager = new class_8088();
    public final YetAnotherConfigLib config;
    private final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
        // This screen always shows one tab, whatever the number of categories; YACL's screen makes
        // a tab for each category.
        tabManager.method_48616(new CategoryTab(), false);
    }

    public boolean pendingChanges() {
        return config.categories().stream().flatMap(category -> category.options().stream()).anyMatch(Option::changed);
    }

    public void finishOrSave() {
        if (pendingChanges()) {
            // YACL also runs the flags of the options it applied once the config is saved; this
            // stub runs none.
            OptionUtils.forEachOptions(config, Option::applyValue);
            config.saveFunction().run();
        } else {
            method_25419();
        }
    }

    @Override
    public void method_25393() {
        if (tabManager.method_48614() instanceof CategoryTab tab) {
            tab.saveFinishedButton.method_25355(class_2561.method_43470(pendingChanges() ? "Save Changes" : "Done"));
            tab.saveFinishedButton.method_47400(null);
        }
    }

    @Override
    public void method_25419() {
        class_310.method_1551().method_1507(parent);
    }

    public class CategoryTab implements class_8087 {
        public final class_4185 saveFinishedButton = new class_4185(class_2561.method_43470("Done"));
    }
}
