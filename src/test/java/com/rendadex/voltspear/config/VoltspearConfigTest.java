/*
 * Tests VoltspearConfig loading against files in a temporary folder, restarting the mod through
 * VoltspearTest.start for each file content.
 */
package com.rendadex.voltspear.config;

import static org.junit.jupiter.api.Assertions.*;

import com.rendadex.voltspear.VoltspearTest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoltspearConfigTest {

    @Test
    void firstLoadWritesTheDefaults(@TempDir Path dir) throws IOException {
        VoltspearTest.start(dir, "{}");
        // Deleting the file that start just wrote leaves load() with no file, which is the case in
        // which it writes the defaults.
        Files.delete(dir.resolve("voltspear.json"));
        VoltspearConfig.load();
        String written = Files.readString(dir.resolve("voltspear.json"));
        assertTrue(written.contains("\"chargeTimeTicks\": 20") && written.contains("\"baseAttackSpeed\": -2.6"), written);
    }

    @Test
    void valuesAreReadMissingOnesKeepTheirDefaultsAndAnEmptyOrMalformedFileChangesNothing(@TempDir Path dir) throws IOException {
        VoltspearTest.start(dir, "{\"chargeTimeTicks\": 10, \"dashDamage\": 4}");
        assertEquals(10, VoltspearConfig.get().chargeTimeTicks);
        assertEquals(4.0, VoltspearConfig.get().dashDamage);
        assertEquals(60, VoltspearConfig.get().cooldownTicks);
        // Empty, cut-off and wrongly typed files each restart the mod, yet chargeTimeTicks stays
        // 10 rather than going back to the default 20, so the earlier values survive a failed
        // read.
        for (String content : new String[] {"", "{\"chargeTimeTicks\": 12", "{\"dashDamage\": \"lots\"}"}) {
            VoltspearTest.start(dir, content);
            assertEquals(10, VoltspearConfig.get().chargeTimeTicks, content);
        }
    }
}
