package com.rendadex.voltspear.item;

import static org.junit.jupiter.api.Assertions.*;

import com.rendadex.voltspear.VoltspearTest;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoltspearItemTest {
    final class_3218 server = new class_3218();
    final class_1657 player = new class_1657();
    /**
     * stack is also the player's main-hand stack, so what the item writes to it is read back here.
     */
    final class_1799 stack = player.mainHand = new class_1799(ModItems.VOLTSPEAR);
    final class_1309 ahead = class_1309.at(1.2, 1.6), behind = class_1309.at(-1.8, -2.4), beyond = class_1309.at(4.8, 6.4);

    @BeforeAll
    static void start(@TempDir Path dir) throws IOException {
        VoltspearTest.start(dir, "{}");
    }

    VoltspearItemTest() {
        player.look = new class_243(0.6, 0, 0.8);
        server.entities.addAll(List.of(player, ahead, behind, beyond));
    }

    private void release(class_1937 world, int ticksHeld) {
        // The glint flag is set first, so the check after the call shows that release removes it
        // whatever the outcome.
        stack.method_57379(class_9334.field_49641, true);
        // Remaining ticks are given as 72 000 minus the ticks held, so 20 means a release after 20
        // ticks of charging.
        ModItems.VOLTSPEAR.method_7840(stack, world, player, 72_000 - ticksHeld);
        assertNull(stack.components.get(class_9334.field_49641));
    }

    @Test
    void rightClickStartsChargingUnlessOnCooldown() {
        assertEquals(class_1269.field_21466, ModItems.VOLTSPEAR.method_7836(server, player, class_1268.field_5808));
        assertTrue(player.method_6115());
        player.activeItem = null;
        player.method_7357().method_62835(stack, 5);
        assertEquals(class_1269.field_5814, ModItems.VOLTSPEAR.method_7836(server, player, class_1268.field_5808));
        assertFalse(player.method_6115());
    }

    @Test
    void chargingLightsTheGlintAtTheChargeTimeAndSpawnsDustOnTheServerOnly() {
        // At 19 ticks, one short of the default 20, the flag is set to false rather than left
        // absent.
        ModItems.VOLTSPEAR.method_7852(new class_1937(true), player, stack, 72_000 - 19);
        assertEquals(false, stack.components.get(class_9334.field_49641));
        ModItems.VOLTSPEAR.method_7852(server, player, stack, 72_000 - 20);
        assertEquals(true, stack.components.get(class_9334.field_49641));
        // The single server call at 20 ticks yields three dust particles.
        assertEquals(Collections.nCopies(3, new class_2390(0x33E6FF, 1.1f)), server.particles);
    }

    @Test
    void fullReleaseOnTheServerHurtsAndPushesAwayWhatIsInThePathAndStartsTheCooldown() {
        release(server, 20);
        // Health going from 20 to 11 means the hit dealt 9 damage under the default config.
        assertEquals(11, ahead.health);
        // Velocity starts at zero, and the stub halves it and then subtracts the normalised
        // direction times the strength, so look times 1.4 is a push of strength 1.4 away from the
        // player.
        assertEquals(0.6 * 1.4, ahead.velocity.field_1352, 1e-9);
        assertEquals(0.8 * 1.4, ahead.velocity.field_1350, 1e-9);
        assertEquals(List.of(20f, 20f, 20f), List.of(behind.health, beyond.health, player.health));
        assertEquals(60, player.method_7357().ticksLeft.get(ModItems.VOLTSPEAR));
        assertEquals(List.of("item.trident.throw at pitch 1.0"), server.sounds);
        assertTrue(player.swinging);
    }

    @Test
    void clientWorldAndEarlyReleaseHurtNothingAndStartNoCooldown() {
        class_1937 client = new class_1937(true);
        client.entities.addAll(server.entities);
        release(client, 20);
        // One tick short of the charge time, the server release plays only the break sound at
        // pitch 0.6, hurts nobody and starts no cooldown.
        release(server, 19);
        assertEquals(20, ahead.health);
        assertFalse(player.method_7357().method_7904(stack));
        assertEquals(List.of("entity.item.break at pitch 0.6"), server.sounds);
    }
}
