// Stand-in for the Fabric launcher: runs the mod on lines from standard input.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.Gson;
import com.lanvivia.sw.SkyblockWaypoint;
import com.lanvivia.sw.client.SkyblockWaypointClient;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

public final class KnotClient {
	private static final Minecraft CLIENT = Minecraft.getInstance();

	/**
	 * Unlike Fabric's launcher, which starts the game, this stub loads the English translations,
	 * runs both initializers, and sets a level, player and connection before reading input lines.
	 */
	public static void main(String[] args) {
		Component.TRANSLATIONS.putAll(new Gson().fromJson(new InputStreamReader(
			KnotClient.class.getResourceAsStream("/assets/custom-skyblock-waypoint/lang/en_us.json")), Map.class));
		new SkyblockWaypoint().onInitialize();
		new SkyblockWaypointClient().onInitializeClient();
		CLIENT.level = new Minecraft.ClientLevel(new Minecraft.Scoreboard());
		CLIENT.player = new Minecraft.LocalPlayer(new BlockPos(0, 0, 0));
		CLIENT.connection = new ClientPacketListener();
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
			handle(input.nextLine());
		}
		ClientLifecycleEvents.CLIENT_STOPPING.forEach(listener -> listener.accept(CLIENT));
	}

	/**
	 * Not in Fabric's launcher: applies one line, then prints the open screen's buttons and the
	 * drawn names.
	 */
	public static void handle(String line) {
		String rest = line.substring(line.indexOf(' ') + 1);
		try {
			switch (line.split(" ")[0]) {
				case "tp" -> {
					Scanner xyz = new Scanner(rest);
					CLIENT.player = new Minecraft.LocalPlayer(new BlockPos(xyz.nextInt(), xyz.nextInt(), xyz.nextInt()));
				}
				case "tab" -> CLIENT.connection.getOnlinePlayers().add(0, new PlayerInfo(Component.literal(rest)));
				case "sidebar" -> CLIENT.level.getScoreboard().put(DisplaySlot.SIDEBAR, new Objective(Component.literal(rest)));
				case "click" -> CLIENT.gui.screen().children.stream()
					.filter(button -> button.message.getString().equals(rest)).findFirst().ifPresent(button -> button.onPress());
				default -> CLIENT.connection.sendCommand(line.replaceFirst("^/", ""));
			}
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
		}
		// One client tick, then one frame.
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(CLIENT));
		Gizmos.TEXTS.clear();
		LevelRenderEvents.COLLECT_SUBMITS.forEach(listener -> listener.accept(new LevelRenderContext()));
		LevelRenderEvents.BEFORE_GIZMOS.forEach(listener -> listener.accept(new LevelRenderContext()));
		if (CLIENT.gui.screen() != null) {
			System.out.println(CLIENT.gui.screen().title.getString() + " "
				+ CLIENT.gui.screen().children.stream().map(button -> button.message.getString()).toList());
		}
		if (!Gizmos.TEXTS.isEmpty()) {
			System.out.println("drawn: " + Gizmos.TEXTS);
		}
	}
}
