package com.rendadex.voltspear.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoltspearConfigTest {
    @TempDir
    Path dir;

    @BeforeEach
    void useTempDir() {
        System.setProperty("fabric.configDir", dir.toString());
    }

    private void load(String content) throws IOException {
        Files.writeString(dir.resolve("voltspear.json"), content);
        VoltspearConfig.load();
    }

    @Test
    void firstLoadWritesTheDefaults() throws IOException {
        load("{}");
        Files.delete(dir.resolve("voltspear.json"));
        VoltspearConfig.load();
        String written = Files.readString(dir.resolve("voltspear.json"));
        assertTrue(written.contains("\"chargeTimeTicks\": 20") && written.contains("\"baseAttackSpeed\": -2.6"), written);
    }

    @Test
    void valuesAreReadAndMissingOnesKeepTheirDefaults() throws IOException {
        load("{\"chargeTimeTicks\": 10, \"dashDamage\": 4}");
        assertEquals(10, VoltspearConfig.get().chargeTimeTicks);
        assertEquals(4.0, VoltspearConfig.get().dashDamage);
        assertEquals(60, VoltspearConfig.get().cooldownTicks);
    }

    @Test
    void anEmptyOrMalformedFileLeavesTheValuesInUse() throws IOException {
        load("{\"chargeTimeTicks\": 10}");
        for (String content : new String[] {"", "{\"chargeTimeTicks\": 12", "{\"chargeTimeTicks\": \"fast\"}"}) {
            load(content);
            assertEquals(10, VoltspearConfig.get().chargeTimeTicks, content);
        }
    }
}
