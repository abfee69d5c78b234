/*
 * Implements the spear's hold-to-charge cycle. A use request starts holding unless the stack is on
 * cooldown. While the spear is held, a boolean component on the stack is rewritten, and on the
 * server cyan dust is spawned that grows with the charge. On release the component is cleared and
 * a sound plays; if the hold reached chargeTimeTicks, the server also runs the dash and starts the
 * cooldown. Both stages derive the ticks held as the 72 000-tick use duration minus the remaining
 * time, so they agree on the count.
 */
package com.rendadex.voltspear.item;

import com.rendadex.voltspear.config.VoltspearConfig;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

/**
 * A spear that charges when held (right-click) and, when fully charged,
 * dashes forward, damaging and knocking back everything in its path.
 */
public class VoltspearItem extends class_1792 {

    private static final int CYAN = 0x33E6FF;

    public VoltspearItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // No charging while the spear is still on cooldown.
        if (player.method_7357().method_7904(stack)) {
            // Returning here skips method_6019, so no charge starts.
            return class_1269.field_5814;
        }

        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return 72_000; // long enough to never time out mid-charge
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // Reuse the vanilla spear's thrust motion.
        return class_1839.field_8951;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 stack, int durationRemaining) {
        // With the 72 000 total, 71 985 remaining means 15 ticks held, which is short of the
        // default 20-tick full charge.
        int ticksHeld = method_7881(stack, livingEntity) - durationRemaining;
        VoltspearConfig.Data config = VoltspearConfig.get();
        boolean fullyCharged = ticksHeld >= config.chargeTimeTicks;

        // Rewritten on every call, so the stack's flag follows whether full charge has been
        // reached; release removes it again.
        stack.method_57379(class_9334.field_49641, fullyCharged);

        if (level instanceof class_3218 serverLevel) {
            float progress = Math.min(1.0f, (float) ticksHeld / config.chargeTimeTicks);
            // Charge glow at the spear tip.
            class_243 tip = livingEntity.method_33571()
                    .method_1019(livingEntity.method_5720().method_1021(0.8))
                    .method_1023(0.0, 0.3, 0.0);

            // At progress 0 this gives size 0.6 and 1 particle, at 0.5 it gives 2 particles, and
            // at full charge it gives size 1.1 and 3 particles.
            float size = 0.6f + (progress * 0.5f);
            int count = 1 + Math.round(progress * 2);
            class_2390 dust = new class_2390(CYAN, size);
            serverLevel.method_65096(dust, tip.field_1352, tip.field_1351, tip.field_1350, count, 0.08, 0.08, 0.08, 0);
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 livingEntity, int timeLeft) {
        // A non-player user gets no sound, dash or cooldown, and the override returns false.
        if (!(livingEntity instanceof class_1657 player)) {
            return false;
        }

        int ticksHeld = method_7881(stack, livingEntity) - timeLeft;
        VoltspearConfig.Data config = VoltspearConfig.get();
        boolean fullyCharged = ticksHeld >= config.chargeTimeTicks;

        // Cleared before the client's early return, so both sides drop the charge flag.
        stack.method_57381(class_9334.field_49641);

        // A partial release uses the other sound, with 0.6 instead of 1.0 as the final float.
        level.method_60511(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(),
                fullyCharged ? class_3417.field_15001 : class_3417.field_15075,
                class_3419.field_15248, 1.0f, fullyCharged ? 1.0f : 0.6f);

        if (fullyCharged) {
            // Swing the main arm for the thrust.
            player.method_23667(class_1268.field_5808, true);
        }

        if (level.method_8608()) {
            // The dash and the cooldown are handled on the server only.
            return true;
        }

        if (fullyCharged) {
            performDashThrust(level, player, config);
            // The cooldown is set only after a full-charge dash; this is what makes the check in
            // the use override refuse the next charge.
            player.method_7357().method_62835(stack, config.cooldownTicks);
        }

        return true;
    }

    private void performDashThrust(class_1937 level, class_1657 player, VoltspearConfig.Data config) {
        double range = config.dashRange;

        class_243 look = player.method_5720();
        // The start is raised by half of the value from method_17682.
        class_243 start = player.method_73189().method_1031(0, player.method_17682() / 2.0, 0);
        // The end is the start plus the look vector scaled by the range, which is 4.0 by default.
        class_243 end = start.method_1019(look.method_1021(range));

        // Inflated box so nearby entities register a hit even if the ray
        // itself misses by a skin width.
        class_238 hitbox = new class_238(start, end).method_1014(1.0);
        class_1282 damageSource = level.method_48963().method_48802(player);

        // Every candidate in the box that passes this filter and is not the player is hit exactly
        // once, whether or not it lies on the segment itself.
        List<class_1309> hits = level.method_8390(
                class_1309.class, hitbox,
                candidate -> candidate != player && candidate.method_5805());

        for (class_1309 target : hits) {
            target.method_64397((class_3218) level, damageSource, (float) config.dashDamage);
            // Horizontal push along the dash direction, away from the player.
            target.method_6005(config.dashKnockback, -look.field_1352, -look.field_1350);
        }

        if (level instanceof class_3218 serverLevel) {
            class_2390 dustBig = new class_2390(CYAN, 1.4f);
            // Trail of particles along the dash path.
            for (int i = 0; i < 12; i++) {
                // Points fall at i/12 of the range for i from 0 to 11, so the trail starts at the
                // start point and ends one step short of the end; with range 4 that is every third
                // of a block, up to about 3.67.
                class_243 point = start.method_1019(look.method_1021(range * (i / 12.0)));
                serverLevel.method_65096(dustBig, point.field_1352, point.field_1351, point.field_1350, 2, 0.1, 0.1, 0.1, 0);
                serverLevel.method_65096(class_2398.field_29644, point.field_1352, point.field_1351, point.field_1350, 3, 0.1, 0.1, 0.1, 0.01);
            }
        }
    }
}
