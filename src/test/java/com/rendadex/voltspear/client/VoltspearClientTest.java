/*
 * Checks the client side by firing the mod's HUD and end-of-tick listeners by hand on a stub
 * client player who holds the Voltspear. One test reads the rectangles the charge bar draws; the
 * other follows releaseTimeMillis through a use, its release and its expiry.
 */
package com.rendadex.voltspear.client;

import static org.junit.jupiter.api.Assertions.*;

import com.rendadex.voltspear.VoltspearTest;
import com.rendadex.voltspear.item.ModItems;
import com.rendadex.voltspear.item.VoltspearItem;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoltspearClientTest {
    final class_746 player = new class_746();

    @BeforeAll
    static void start(@TempDir Path dir) throws IOException {
        VoltspearTest.start(dir, "{}");
        new VoltspearClient().onInitializeClient();
    }

    VoltspearClientTest() {
        player.mainHand = new class_1799(ModItems.VOLTSPEAR);
        // JUnit builds a new instance for each test, so every test gets a fresh player placed in
        // the shared client singleton.
        class_310.method_1551().field_1724 = player;
    }

    private static List<int[]> hud() {
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(drawContext, null));
        return drawContext.fills;
    }

    private static void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(class_310.method_1551()));
    }

    @Test
    void hudBarFollowsTheChargeAndIsDrawnOnlyWhileChargingTheSpear() {
        assertTrue(hud().isEmpty());
        player.method_6019(class_1268.field_5808);
        player.itemUseTimeLeft -= 10;
        // The stub counts use time as the item's use time minus itemUseTimeLeft, so after ten
        // ticks the fill reaches x 160, half of the 130 to 190 track; the background rectangle is
        // drawn first.
        assertArrayEquals(new int[] {130, 190, 190, 194, 0x88000000}, hud().get(0));
        assertArrayEquals(new int[] {130, 190, 160, 194, 0xFF2A8FD6}, hud().get(1));
        player.itemUseTimeLeft -= 15;
        // After 25 ticks the fill is capped at the track's end, x 190, and drawn in the other
        // colour.
        assertArrayEquals(new int[] {130, 190, 190, 194, 0xFF7FE8FF}, hud().get(1));
        // A stack of a newly built VoltspearItem is not the registered item, so no bar is drawn
        // for it.
        player.activeItem = new class_1799(new VoltspearItem(new class_1792.class_1793()));
        assertTrue(hud().isEmpty());
    }

    @Test
    void releaseStartsTheThrustOnTheTickUseStopsOnly() {
        VoltspearAnimationState.releaseTimeMillis = -1;
        player.method_6019(class_1268.field_5808);
        tick();
        tick();
        assertEquals(-1f, VoltspearAnimationState.getAnimationProgress());
        player.activeItem = null;
        tick();
        float progress = VoltspearAnimationState.getAnimationProgress();
        assertTrue(progress >= 0 && progress <= 1, "progress " + progress);
        // Moving the start 500 ms back makes the thrust that old, and it then reads as over.
        VoltspearAnimationState.releaseTimeMillis -= 500;
        tick();
        assertEquals(-1f, VoltspearAnimationState.getAnimationProgress());
    }
}
