package com.rendadex.voltspear.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Client-side entry point: registers the HUD charge overlay and the release watcher.
 */
public class VoltspearClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(new ChargeHudOverlay());
        // Each call adds another tick listener, so this must run only once per client start.
        VoltspearReleaseWatcher.register();
    }
}
