package ru.zalvalin.autolitefishing.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zalvalin.autolitefishing.TitleMessageEvents;

@Mixin(class_329.class)
public class TitleEventMixin {
    /**
     * Runs after setTitle returns and always passes false, so the listener's subtitle check never
     * triggers from this hook.
     */
    @Inject(method = "setTitle(Lnet/minecraft/text/Text;)V", at = @At("RETURN"))
    private void setTitleEvent(class_2561 text, CallbackInfo ci) {
        TitleMessageEvents.SET_TITLE.invoker().onTitleSet(text, false);
    }
}
