/*
 * Exposes the private control field of YACL's ControllerWidget through an accessor, so other
 * mixins can cast a widget and read its controller.
 */
package me.renlerio.donutextras.mixin.client;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.gui.controllers.ControllerWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(value = ControllerWidget.class)
public interface ControllerWidgetMixin<T extends Controller<?>> {

    @Accessor(value = "control")
    T getControl();
}
