/*
 * Holds one waypoint: a name, a block position kept as three ints, a group label and an on/off
 * flag. After creation, setEnabled is the only method that changes a field.
 */
package com.lanvivia.sw.client.config;

import net.minecraft.core.BlockPos;

public class Waypoint {
	private String name;
	private int x;
	private int y;
	private int z;
	private String group;
	/**
	 * Gson builds objects through the default constructor, so a saved waypoint without this key
	 * loads as enabled.
	 */
	private boolean enabled = true;

	public static Waypoint of(String name, BlockPos pos, String group) {
		Waypoint waypoint = new Waypoint();
		waypoint.name = name;
		waypoint.x = pos.getX();
		waypoint.y = pos.getY();
		waypoint.z = pos.getZ();
		waypoint.group = group;
		return waypoint;
	}

	public String getName() {
		return name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public String getGroup() {
		return group;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
