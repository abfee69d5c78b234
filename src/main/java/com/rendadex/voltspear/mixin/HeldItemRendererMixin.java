/*
 * Moves the held Voltspear along z while a release thrust plays. Each time the held item is
 * rendered, the injected method reads the shared progress from VoltspearAnimationState. For the
 * Voltspear stack only, it then translates the matrix stack by an amount that rises and falls with
 * that progress.
 */
package com.rendadex.voltspear.mixin;

import com.rendadex.voltspear.client.VoltspearAnimationState;
import com.rendadex.voltspear.item.ModItems;

import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pushes the held Voltspear forward and back while the release thrust animation plays.
 */
@Mixin(class_759.class)
public class HeldItemRendererMixin {

    /**
     * Ordinal 0 with shift AFTER places the call just after the first method_22903 call in the
     * render method.
     */
    @Inject(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    private void applyReleaseThrust(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress,
            class_1799 stack, float equipProgress, class_4587 matrices, class_11659 queue, int light, CallbackInfo info) {
        float progress = VoltspearAnimationState.getAnimationProgress();
        // A negative progress means no thrust, so nothing moves; at progress 0.25 the offset is
        // -0.5 * sin(π/4), about -0.354.
        if (progress >= 0 && stack.method_31574(ModItems.VOLTSPEAR)) {
            // Out and back within the animation: 0 at the start, 0.5 blocks forward halfway, 0 at the end.
            matrices.method_46416(0.0f, 0.0f, (float) (-0.5 * Math.sin(Math.PI * progress)));
        }
    }
}
