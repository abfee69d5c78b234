package com.rendadex.voltspear.client;

import com.rendadex.voltspear.item.ModItems;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Watches for the player releasing the Voltspear, and triggers
 * {@link VoltspearAnimationState#triggerReleaseAnimation()} on that edge.
 */
public final class VoltspearReleaseWatcher {

    private VoltspearReleaseWatcher() {}

    /**
     * Holds the previous tick's state; only the true-to-false edge fires, so holding the spear
     * never retriggers the animation.
     */
    private static boolean wasUsingVoltspear = false;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(VoltspearReleaseWatcher::onClientTick);
    }

    private static void onClientTick(class_310 client) {
        class_746 player = client.field_1724;

        // A null player counts as not using, so losing the player mid-charge also fires the
        // release animation once.
        boolean isUsingNow = player != null
                && player.method_6115()
                && player.method_6030().method_31574(ModItems.VOLTSPEAR);

        // Fire on the exact tick the player stops using the Voltspear.
        if (wasUsingVoltspear && !isUsingNow) {
            VoltspearAnimationState.triggerReleaseAnimation();
        }

        wasUsingVoltspear = isUsingNow;
    }
}
