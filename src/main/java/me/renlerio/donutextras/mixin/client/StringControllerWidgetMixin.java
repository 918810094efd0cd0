/*
 * Masks the shown text of YACL string fields whose controller is a PasswordStringController. After
 * getValueText returns, it reaches the widget's control through the ControllerWidgetMixin
 * accessor. Unless the text is the widget's empty placeholder, it swaps the text for one bullet
 * per character.
 */
package me.renlerio.donutextras.mixin.client;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.gui.controllers.string.StringControllerElement;

import me.renlerio.donutextras.config.PasswordStringController;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(value = StringControllerElement.class)
public class StringControllerWidgetMixin {

    @Shadow @Final private class_2561 emptyText;

    @Inject(method = "getValueText", at = @At("RETURN"), cancellable = true)
    private void modifyValueText(CallbackInfoReturnable<class_2561> cir) {
        var controllerWidget = (StringControllerElement)(Object)this;
        // The cast works because ControllerWidgetMixin is applied to the ControllerWidget base
        // class.
        Controller<?> control = ((ControllerWidgetMixin<?>) controllerWidget).getControl();

        // Skipping the empty placeholder keeps the hint readable when no key has been entered.
        if(control instanceof PasswordStringController && !cir.getReturnValue().equals(emptyText)) {
            // The length comes from the rendered string, so "abc123" shows as six bullets.
            cir.setReturnValue(class_2561.method_30163("\u2022".repeat(cir.getReturnValue().getString().length())));
        }
    }

}
