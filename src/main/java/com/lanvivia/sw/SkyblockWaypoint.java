package com.lanvivia.sw;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkyblockWaypoint implements ModInitializer {
	public static final String MOD_ID = "custom-skyblock-waypoint";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Custom Skyblock Waypoint loaded.");
	}

	/**
	 * Builds an identifier in this mod's namespace, so callers pass only the path; the path must
	 * meet the identifier's own character rules.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
