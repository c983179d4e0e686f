/*
 * Owns the single WaypointConfig and the JSON file that stores it under the game directory's
 * config folder. load replaces the config from the file, and save writes it back pretty-printed;
 * both log failures instead of throwing them. waypoints gives a read-only copy.
 * waypointsForEditing returns the live list and creates an empty one for a new area, so changes
 * made through it stay on disk only after the next save.
 */
package com.lanvivia.sw.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvivia.sw.SkyblockWaypoint;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

/** Keeps the config in a file under the game directory. */
public final class WaypointManager {
	private static final WaypointManager INSTANCE = new WaypointManager();
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Resolved when the class first loads, because INSTANCE is built then, so
	 * Minecraft.getInstance must already work at that point.
	 */
	private final Path file = Minecraft.getInstance().gameDirectory.toPath().resolve("config/" + SkyblockWaypoint.MOD_ID + ".json");
	private WaypointConfig config = new WaypointConfig();

	private WaypointManager() {}

	public static WaypointManager getInstance() {
		return INSTANCE;
	}

	public WaypointConfig config() {
		return config;
	}

	/** No file, or one that can't be read, keeps the defaults. */
	public void load() {
		if (Files.exists(file)) {
			try {
				// A failed read or parse throws before the assignment, so the previous config
				// stays in place.
				config = GSON.getAdapter(WaypointConfig.class).fromJson(Files.readString(file));
			} catch (IOException | RuntimeException e) {
				SkyblockWaypoint.LOGGER.error("Could not read {}", file, e);
			}
		}
	}

	public void save() {
		try {
			// Creates the config folder on the first save, when it does not exist yet.
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(config));
		} catch (IOException e) {
			SkyblockWaypoint.LOGGER.error("Could not save {}", file, e);
		}
	}

	public List<Waypoint> waypoints(String area) {
		// Because of List.copyOf, callers cannot change the stored list, and an unknown area gives
		// an empty list without adding an entry.
		return List.copyOf(config.areas.getOrDefault(area, List.of()));
	}

	public List<Waypoint> waypointsForEditing(String area) {
		return config.areas.computeIfAbsent(area, key -> new ArrayList<>());
	}

	public Waypoint findAt(String area, BlockPos pos) {
		return waypoints(area).stream()
			.filter(waypoint -> pos.equals(new BlockPos(waypoint.getX(), waypoint.getY(), waypoint.getZ())))
			.findFirst().orElse(null);
	}

	/** Saves at once, as a command has no screen that saves on close. */
	public void add(String area, Waypoint waypoint) {
		waypointsForEditing(area).add(waypoint);
		save();
	}
}
