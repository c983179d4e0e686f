/*
 * Shows a column of buttons: a main switch, a toggle for each waypoint of the current area, an add
 * button that uses the player's block, and a done button. Each press changes the live config and
 * then rebuilds every button. Nothing is written to disk until onClose saves and returns to the
 * parent screen.
 */
package com.lanvivia.sw.client.gui;

import com.lanvivia.sw.client.config.Waypoint;
import com.lanvivia.sw.client.config.WaypointConfig;
import com.lanvivia.sw.client.config.WaypointManager;
import com.lanvivia.sw.client.location.LocationTracker;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WaypointConfigScreen extends Screen {
	private final Screen parent;

	public WaypointConfigScreen(Screen parent) {
		super(Component.translatable("custom-skyblock-waypoint.screen.title"));
		this.parent = parent;
	}

	/** Every change rebuilds the widgets, so the labels show it. */
	@Override
	protected void init() {
		WaypointConfig config = WaypointManager.getInstance().config();
		// For an area with no list yet, this inserts an empty one, which the save on close then
		// writes.
		List<Waypoint> waypoints = WaypointManager.getInstance().waypointsForEditing(LocationTracker.currentArea());
		// row sets each button's y as 30 + row × 24. With two waypoints, the switch sits at 30,
		// the waypoints at 54 and 78, the add button at 102 and done at 126.
		int row = 0;
		button(Component.translatable("custom-skyblock-waypoint.screen.enabled", onOff(config.enabled)), row++,
			() -> config.enabled = !config.enabled);
		for (Waypoint waypoint : waypoints) {
			button(Component.literal(waypoint.getName() + ": ").append(onOff(waypoint.isEnabled())), row++,
				() -> waypoint.setEnabled(!waypoint.isEnabled()));
		}
		// Opened from the title screen through Mod Menu there is no player to add at.
		button(Component.translatable("custom-skyblock-waypoint.screen.add"), row++, () -> waypoints.add(Waypoint.of(
			Component.translatable("custom-skyblock-waypoint.screen.default_name", waypoints.size() + 1).getString(),
			minecraft.player.blockPosition(), ""))).active = minecraft.player != null;
		button(Component.translatable("gui.done"), row, this::onClose);
	}

	private Button button(Component label, int row, Runnable change) {
		return addRenderableWidget(Button.builder(label, button -> {
			change.run();
			// The change runs before the rebuild, so the new labels read the updated values.
			rebuildWidgets();
		}).bounds(width / 2 - 100, 30 + row * 24, 200, 20).build());
	}

	private static Component onOff(boolean on) {
		return Component.translatable(on ? "custom-skyblock-waypoint.screen.on" : "custom-skyblock-waypoint.screen.off");
	}

	@Override
	public void onClose() {
		WaypointManager.getInstance().save();
		minecraft.gui.setScreen(parent);
	}
}
