/*
 * Boots the mod's main initializer against a temporary config file and checks the registered
 * item's key, registry entry, modifier amounts and Combat tab listing. The other test classes
 * reuse its start helper to set up their own runs.
 */
package com.rendadex.voltspear;

import static org.junit.jupiter.api.Assertions.*;

import com.rendadex.voltspear.item.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class VoltspearTest {

    /** Starts the mod as Fabric does, with this config file in the given folder. */
    public static void start(Path dir, String config) throws IOException {
        Files.writeString(dir.resolve("voltspear.json"), config);
        // Points the config folder at dir; System properties are process-wide, so this stays set
        // for every later test in the run.
        System.setProperty("fabric.configDir", dir.toString());
        new Voltspear().onInitialize();
    }

    @Test
    void startRegistersTheSpearWithTheConfiguredModifiersInTheCombatTab(@TempDir Path dir) throws IOException {
        start(dir, "{\"baseAttackDamage\": 7}");

        class_1792 spear = ModItems.VOLTSPEAR;
        assertEquals("voltspear:voltspear", spear.settings.registryKey.value().toString());
        assertSame(spear, class_7923.field_41178.entries().get(spear.settings.registryKey));
        // 7.0 comes from the config's baseAttackDamage and -2.6 is the default attack speed, in
        // that order.
        assertEquals(List.of(7.0, -2.6), spear.settings.attributeModifiers.modifiers().stream().map(entry -> entry.modifier().amount()).toList());
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Fires every listener registered for the Combat tab into a fresh entries list, as the
        // game would when it fills the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
        assertTrue(combat.items.contains(spear));
    }
}
