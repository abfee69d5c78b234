package com.rendadex.voltspear.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.rendadex.voltspear.Voltspear;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Loads settings from voltspear.json (first load writes defaults) and
 * exposes them as a small holder.
 */
public final class VoltspearConfig {

    /** Plain data holder, mirrors the voltspear.json layout. */
    public static class Data {
        /** How long (in ticks) the player must hold to reach full charge. */
        public int chargeTimeTicks = 20;

        /** Per-player cooldown (in ticks) applied after a full-charge dash fires. */
        public int cooldownTicks = 60;

        /** How many blocks the full-charge dash covers. */
        public double dashRange = 4.0;

        /** Damage dealt to entities hit by the dash. */
        public double dashDamage = 9.0;

        /** Knockback strength applied to entities hit by the dash. */
        public double dashKnockback = 1.4;

        /** Flat base attack damage for the weapon. */
        public double baseAttackDamage = 6.0;

        /** Flat base attack speed modifier for the weapon. */
        public double baseAttackSpeed = -2.6;
    }

    private VoltspearConfig() {}

    /**
     * Starts as defaults, so get() returns usable values before load() and whenever the file is
     * missing or unreadable.
     */
    private static Data data = new Data();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Returns the live instance; a later load() replaces it, and anything read from the old
     * instance stays stale.
     */
    public static Data get() {
        return data;
    }

    /** Reads the config file, writing defaults on the very first launch. */
    public static void load() {
        Path configFile = FabricLoader.getInstance().getConfigDir().resolve("voltspear.json");

        if (!Files.exists(configFile)) {
            // On first launch the in-memory defaults are written out and used as-is; a failed
            // write is only logged.
            save(configFile);
            return;
        }

        try (Reader reader = Files.newBufferedReader(configFile, StandardCharsets.UTF_8)) {
            // Data has a no-arg constructor, so Gson starts from the field defaults and fields
            // missing from the JSON keep them.
            Data loaded = GSON.fromJson(reader, Data.class);
            // An empty file makes fromJson return null; the current data is then kept.
            if (loaded != null) {
                data = loaded;
            }
        } catch (IOException | JsonParseException | NumberFormatException exception) {
            // Failing to read or parse the config must never crash the game --
            // the in-memory defaults are still perfectly usable.
            Voltspear.LOGGER.error("Failed to read voltspear.json, using in-memory defaults instead", exception);
        }
    }

    private static void save(Path configFile) {
        try {
            Files.createDirectories(configFile.getParent());
            try (Writer writer = Files.newBufferedWriter(configFile, StandardCharsets.UTF_8)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException exception) {
            Voltspear.LOGGER.error("Failed to write default voltspear.json", exception);
        }
    }
}
