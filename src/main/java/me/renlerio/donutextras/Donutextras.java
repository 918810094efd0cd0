/*
 * Entry point that only logs a line when the mod initializes; MOD_ID also names the logger.
 */
package me.renlerio.donutextras;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Donutextras implements ModInitializer {
	public static final String MOD_ID = "donutextras";

    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Donut Extras Loaded!");
	}
}
