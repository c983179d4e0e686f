package com.lanvivia.sw.client.location;

import com.lanvivia.sw.SkyblockWaypoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

/**
 * Works out which Skyblock area the player is currently in.
 *
 * <p>The area comes from a tab-list entry reading either {@code Area: ...} or
 * {@code Dungeon: ...}. Whether the server is Skyblock at all is taken from the
 * sidebar objective's title.
 */
public final class LocationTracker {
	public static final String UNKNOWN_AREA = "unknown";

	/** Prefixes used for the tab-list entry, in the order they are checked. */
	private static final List<String> AREA_PREFIXES = List.of("area:", "dungeon:");

	private static String currentArea = UNKNOWN_AREA;
	private static boolean onSkyblock;

	private LocationTracker() {}

	/** The area name with colour codes stripped, e.g. {@code The Hub}. */
	public static String currentArea() {
		return currentArea;
	}

	/** Whether the current server is Skyblock at all, based on the sidebar title. */
	public static boolean onSkyblock() {
		return onSkyblock;
	}

	/** Re-reads the sidebar title and the tab list. */
	public static void tick(Minecraft client) {
		ClientPacketListener connection = client.getConnection();
		// With no world, player or connection, the player is treated as off Skyblock and the area
		// is reset to unknown.
		if (client.level == null || client.player == null || connection == null) {
			onSkyblock = false;
			setArea(UNKNOWN_AREA);
			return;
		}

		// Both the title and the keyword are uppercased, so any letter case in the title matches.
		onSkyblock = sidebarTitle(client).toUpperCase(Locale.ROOT).contains("SKYBLOCK");

		// The first line that yields an area wins, in tab-list order.
		for (String line : playerListLines(connection)) {
			String area = extractArea(line);
			if (area != null) {
				setArea(area);
				return;
			}
		}

		// No area line in the tab list - fall back to the unknown area
		// instead of holding on to the last area we were in.
		setArea(UNKNOWN_AREA);
	}

	/**
	 * Entries without a custom display name, or blank once codes are stripped, are skipped.
	 */
	private static List<String> playerListLines(ClientPacketListener connection) {
		List<String> lines = new ArrayList<>();
		for (PlayerInfo info : connection.getOnlinePlayers()) {
			Component displayName = info.getTabListDisplayName();
			if (displayName == null) {
				continue;
			}
			String line = strip(displayName.getString()).trim();
			if (!line.isEmpty()) {
				lines.add(line);
			}
		}
		return lines;
	}

	/**
	 * Returns the area name from a tab-list line, or {@code null} if the line does not
	 * describe the current area.
	 */
	private static String extractArea(String line) {
		// Only the prefix test ignores case; the returned name keeps its original case, e.g.
		// "AREA: The Hub" gives "The Hub".
		String lower = line.toLowerCase(Locale.ROOT);
		for (String prefix : AREA_PREFIXES) {
			if (lower.startsWith(prefix)) {
				String name = line.substring(prefix.length()).trim();
				// A prefix with nothing after it is not an area, and later prefixes are still
				// tried.
				if (!name.isEmpty()) {
					return name;
				}
			}
		}
		return null;
	}

	private static String sidebarTitle(Minecraft client) {
		if (client.level == null) {
			return "";
		}
		Objective sidebar = client.level.getScoreboard().getDisplayObjective(DisplaySlot.SIDEBAR);
		return sidebar == null ? "" : strip(sidebar.getDisplayName().getString());
	}

	/**
	 * Logs only on a real change, since this runs every tick.
	 */
	private static void setArea(String area) {
		if (!area.equals(currentArea)) {
			currentArea = area;
			SkyblockWaypoint.LOGGER.info("Skyblock area is now '{}'.", area);
		}
	}

	/** Removes section-sign colour and formatting codes from a string. */
	private static String strip(String text) {
		StringBuilder clean = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A section sign at the very end has no code after it and is kept as text.
			if (c == '§' && i + 1 < text.length()) {
				i++; // skip the colour code itself
			} else {
				clean.append(c);
			}
		}
		return clean.toString();
	}
}
