/*
 * Builds the Voltspear's item settings from the loaded config, registers the item under the mod's
 * namespace and adds it to the entries of the item group class_7706.field_40202. register() must
 * run after VoltspearConfig.load(), because buildVoltspearProperties reads the base attack damage
 * and speed only once, at registration. The doubles are copied into the modifiers at that point,
 * so later config changes do not reach the built item. VOLTSPEAR stays null until register() runs.
 */
package com.rendadex.voltspear.item;

import com.rendadex.voltspear.Voltspear;
import com.rendadex.voltspear.config.VoltspearConfig;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/**
 * Registers the Voltspear item and adds it to the combat creative tab.
 */
public final class ModItems {

    private ModItems() {}

    // Stable, unique identifiers so other mods' gear doesn't overwrite ours.
    private static final class_2960 ATTACK_DAMAGE_MODIFIER_ID =
            class_2960.method_60655(Voltspear.MOD_ID, "weapon/attack_damage");
    private static final class_2960 ATTACK_SPEED_MODIFIER_ID =
            class_2960.method_60655(Voltspear.MOD_ID, "weapon/attack_speed");

    /**
     * Assigned once by register(). The HUD overlay and the release watcher compare the in-use
     * stack against it, so reading it before registration yields null.
     */
    public static class_1792 VOLTSPEAR;

    public static void register() {
        VOLTSPEAR = registerItem("voltspear", VoltspearItem::new, buildVoltspearProperties());

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register((FabricItemGroupEntries entries) -> {
                    entries.method_45421(VOLTSPEAR);
                });
    }

    private static class_1792.class_1793 buildVoltspearProperties() {
        VoltspearConfig.Data config = VoltspearConfig.get();

        // Both modifiers use the same operation and slot group, and take their values straight
        // from the config, 6.0 damage and -2.6 speed by default. The two fixed identifiers above
        // keep the modifiers distinct from each other.
        var modifiers = class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(ATTACK_DAMAGE_MODIFIER_ID, config.baseAttackDamage,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(ATTACK_SPEED_MODIFIER_ID, config.baseAttackSpeed,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();

        return new class_1792.class_1793()
                .method_57348(modifiers)
                .method_7895(600)
                .method_7894(class_1814.field_8907);
    }

    /**
     * Every item's properties need a key before they reach the item
     * constructor -- this helper sets it and registers the item.
     */
    private static <T extends class_1792> T registerItem(String name, Function<class_1792.class_1793, T> factory, class_1792.class_1793 properties) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(Voltspear.MOD_ID, name));
        // The key is set on the settings before the factory runs, so the constructor receives
        // settings that already carry it.
        T item = factory.apply(properties.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }
}
