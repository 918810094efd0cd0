/*
 * Subclass of YACL's string controller that only passes the option to its parent;
 * PasswordStringControllerBuilder returns it.
 */
package me.renlerio.donutextras.config;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.controllers.string.StringController;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PasswordStringController extends StringController {
    public PasswordStringController(Option<String> option) {
        super(option);
    }
}
