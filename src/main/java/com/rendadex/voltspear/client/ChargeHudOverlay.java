/*
 * Draws a charge bar centred horizontally, 50 pixels above the bottom of the screen, on each HUD
 * render while the local player is using the Voltspear. The bar fills in proportion to the ticks
 * held over the configured charge time.
 */
package com.rendadex.voltspear.client;

import com.rendadex.voltspear.config.VoltspearConfig;
import com.rendadex.voltspear.item.ModItems;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Draws a small progress bar above the hotbar while the player is charging the Voltspear.
 */
public class ChargeHudOverlay implements HudRenderCallback {

    private static final int BAR_WIDTH = 60;
    private static final int BAR_HEIGHT = 4;

    @Override
    public void onHudRender(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724;

        if (player == null || !player.method_6115()) return;

        class_1799 using = player.method_6030();
        if (!using.method_31574(ModItems.VOLTSPEAR)) return;

        int ticksUsed = player.method_6048();
        int chargeNeeded = VoltspearConfig.get().chargeTimeTicks;
        // Capped at 1 so the fill never runs past the bar; for example, 10 of 20 ticks gives 0.5,
        // which is a 30-pixel fill.
        float progress = Math.min(1.0f, (float) ticksUsed / chargeNeeded);

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // On a screen 320 wide this puts the bar at x = 130.
        int x = (screenWidth - BAR_WIDTH) / 2;
        int y = screenHeight - 50;

        // Background
        guiGraphics.method_25294(x, y, x + BAR_WIDTH, y + BAR_HEIGHT, 0x88000000);

        // Fill
        int filledWidth = (int) (BAR_WIDTH * progress);
        // The lighter colour appears only once the charge is complete.
        int color = progress >= 1.0f ? 0xFF7FE8FF : 0xFF2A8FD6;
        guiGraphics.method_25294(x, y, x + filledWidth, y + BAR_HEIGHT, color);
    }
}
