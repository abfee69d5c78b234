package com.rendadex.voltspear;

import com.rendadex.voltspear.config.VoltspearConfig;
import com.rendadex.voltspear.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Voltspear -- a spear that dashes forward when fully charged.
 */
public class Voltspear implements ModInitializer {
    public static final String MOD_ID = "voltspear";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Must be called FIRST, so any later code already sees the real
        // config values when it gets read.
        VoltspearConfig.load();

        // Item properties read the config when they are built, so registration must follow load();
        // reordering would bake the defaults into the item.
        ModItems.register();

        LOGGER.info("Voltspear initialized — charge time: {} ticks, cooldown: {} ticks",
                VoltspearConfig.get().chargeTimeTicks, VoltspearConfig.get().cooldownTicks);
    }
}
