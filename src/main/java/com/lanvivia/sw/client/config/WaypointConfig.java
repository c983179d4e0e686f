package com.lanvivia.sw.client.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What is saved: the main switch, and the waypoints of each area in the order they were added. */
public class WaypointConfig {
	public boolean enabled = true;
	/**
	 * The lists must stay mutable, since the screen and add change them in place.
	 */
	public Map<String, List<Waypoint>> areas = new LinkedHashMap<>();
}
