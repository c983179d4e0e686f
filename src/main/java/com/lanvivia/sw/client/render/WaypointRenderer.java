/*
 * Each frame, draws the name of every enabled waypoint in the current area as white centred
 * billboard text. This happens only while the main switch is on and LocationTracker.onSkyblock()
 * is true; render draws nothing.
 */
package com.lanvivia.sw.client.render;

import com.lanvivia.sw.client.config.Waypoint;
import com.lanvivia.sw.client.config.WaypointManager;
import com.lanvivia.sw.client.location.LocationTracker;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.gizmos.TextGizmo;
import net.minecraft.world.phys.Vec3;

public final class WaypointRenderer {
	private WaypointRenderer() {}

	public static void render(LevelRenderContext context) {
		// No marker is drawn on the block; the name from collectNames shows the waypoint.
	}

	public static void collectNames(LevelRenderContext context) {
		if (!WaypointManager.getInstance().config().enabled || !LocationTracker.onSkyblock()) {
			return;
		}
		for (Waypoint waypoint : WaypointManager.getInstance().waypoints(LocationTracker.currentArea())) {
			if (waypoint.isEnabled()) {
				// The text hangs over the block's centre, one block above its top: block (1, 70,
				// -2) puts it at (1.5, 71.5, -1.5).
				Gizmos.billboardText(waypoint.getName(),
					new Vec3(waypoint.getX() + 0.5, waypoint.getY() + 1.5, waypoint.getZ() + 0.5), TextGizmo.Style.whiteAndCentered());
			}
		}
	}
}
