/*
 * Wires the client side together at startup: it prepares the render types, loads saved waypoints,
 * and registers the chat command, a per-tick hook, a save on shutdown and two world-render hooks.
 * On each client tick it first refreshes the tracked area, then opens the settings screen if a
 * command asked for one and no other screen is showing.
 */
package com.lanvivia.sw.client;

import com.lanvivia.sw.client.command.WaypointCommand;
import com.lanvivia.sw.client.config.WaypointManager;
import com.lanvivia.sw.client.gui.WaypointConfigScreen;
import com.lanvivia.sw.client.location.LocationTracker;
import com.lanvivia.sw.client.render.WaypointRenderTypes;
import com.lanvivia.sw.client.render.WaypointRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.Minecraft;

public class SkyblockWaypointClient implements ClientModInitializer {
	/** Set by the command; the screen opens on the next client tick. */
	private static boolean screenRequested;

	@Override
	public void onInitializeClient() {
		WaypointRenderTypes.init();
		WaypointManager.getInstance().load();

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			WaypointCommand.register(dispatcher)
		);
		ClientTickEvents.END_CLIENT_TICK.register(SkyblockWaypointClient::onEndTick);
		// Writes the waypoints out as the client shuts down, so changes made during the session
		// are kept.
		ClientLifecycleEvents.CLIENT_STOPPING.register(client -> WaypointManager.getInstance().save());

		LevelRenderEvents.COLLECT_SUBMITS.register(WaypointRenderer::render);
		LevelRenderEvents.BEFORE_GIZMOS.register(WaypointRenderer::collectNames);
	}

	/** Opens the config screen from the client's next tick instead of the current frame. */
	public static void requestScreen() {
		screenRequested = true;
	}

	private static void onEndTick(Minecraft client) {
		LocationTracker.tick(client);

		// The flag is cleared only when the screen actually opens, so a request made while another
		// screen is up stays pending until that screen closes.
		if (screenRequested && client.gui.screen() == null) {
			screenRequested = false;
			client.gui.setScreen(new WaypointConfigScreen(null));
		}
	}
}
