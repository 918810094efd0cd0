/*
 * Reuses YACL's string controller builder but overrides build, so the option gets a
 * PasswordStringController instead.
 */
package me.renlerio.donutextras.config;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.impl.controller.StringControllerBuilderImpl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PasswordStringControllerBuilder extends StringControllerBuilderImpl {

    public PasswordStringControllerBuilder(Option<String> option) {
        super(option);
    }

    @Override
    public Controller<String> build() {
        // option is the inherited builder field set through the constructor.
        return new PasswordStringController(option);
    }
}
