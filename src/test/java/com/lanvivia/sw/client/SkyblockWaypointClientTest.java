/*
 * Deletes the saved file and starts the mod once through KnotClient, then captures standard
 * output. Afterwards play feeds lines to KnotClient.handle and returns only what they printed. All
 * tests share the one client, config and file, so added waypoints carry from one test to the next.
 */
package com.lanvivia.sw.client;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvivia.sw.client.config.WaypointManager;
import com.lanvivia.sw.client.location.LocationTracker;
import com.lanvivia.sw.client.modmenu.ModMenuIntegration;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkyblockWaypointClientTest {
	static final Path FILE = Path.of("config/custom-skyblock-waypoint.json");
	static final Minecraft CLIENT = Minecraft.getInstance();
	static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		Files.deleteIfExists(FILE);
		// With empty input, main's read loop ends at once, so main returns right after setup.
		System.setIn(InputStream.nullInputStream());
		KnotClient.main(null);
		// Set after main, so only output from play calls lands in PRINTED.
		System.setOut(new PrintStream(PRINTED));
	}

	static String play(String... lines) {
		PRINTED.reset();
		for (String line : lines) {
			KnotClient.handle(line);
		}
		return PRINTED.toString();
	}

	@Test
	void addRefusesAnOccupiedBlockAndListShowsTheArea() {
		// Each tab line goes to the front of the tab list, so the later "AREA: §r" entry comes
		// first.
		String printed = play("tab §bArea: §aThe Hub", "tab AREA: §r", "tp 1 70 -2", "/csw add Home", "/csw add", "tp 2 70 -2", "/csw add", "/csw list");
		assertTrue(printed.contains("Added Home in The Hub at (1, 70, -2)."));
		assertTrue(printed.contains("Home already marks this block."));
		assertTrue(printed.contains("(2):\n[CSW] - Home (1, 70, -2)\n[CSW] - Waypoint 2 (2, 70, -2)\n"));
		LocationTracker.tick(new Minecraft());
		assertEquals("unknown", LocationTracker.currentArea());
	}

	@Test
	void namesAreDrawnOnSkyblockWhileToggledOn() throws Exception {
		String printed = play("tab Dungeon: Catacombs", "sidebar §aSkyBlock", "tp 0 1 0", "/csw add Home", "tp 0 2 0", "/csw add Gate", "/csw toggle");
		assertTrue(printed.endsWith("drawn: [Home, Gate]\n[CSW] Waypoints hidden.\n"));
		assertTrue(Files.readString(FILE).startsWith("{\n  \"enabled\": false"));
		assertTrue(play("/csw toggle").contains("drawn"));
		assertFalse(play("sidebar Lobby").contains("drawn"));
	}

	@Test
	void screenOpensOnceTheOpenOneClosesAndSavesOnDone() throws Exception {
		Screen chat = new Screen(Component.literal("Chat")) {};
		CLIENT.gui.setScreen(chat);
		play("tab Area: Garden", "sidebar SKYBLOCK", "tp 3 3 3", "/csw add Home", "/csw");
		CLIENT.gui.setScreen(null);
		// Turns Home off, adds Waypoint 2 at (3, 3, 3), then presses the main switch twice; each
		// step prints the rebuilt buttons and any drawn names.
		String printed = play("tp 3 3 3", "click Home: on", "click Add here", "click Waypoints: on", "click Waypoints: off", "click gui.done");
		assertTrue(printed.contains("Waypoint 2: on, Add here, gui.done]\ndrawn: [Waypoint 2]\n"));
		assertTrue(printed.contains("Waypoint 2: on, Add here, gui.done]\nC"));
		// Home was turned off, so the saved file holds a false flag even though the main switch
		// ended on.
		assertTrue(Files.readString(FILE).contains("\"enabled\": false"));
		// Done on a screen from the Mod Menu factory must return to the parent it was given.
		CLIENT.gui.setScreen(new ModMenuIntegration().getModConfigScreenFactory().create(chat));
		play("click gui.done");
		assertSame(chat, CLIENT.gui.screen());
		CLIENT.gui.setScreen(null);
	}

	@Test
	void loadReadsTheSavedFile() throws Exception {
		play("tab Area: Farm", "tp 4 4 4", "/csw add Stored");
		// Changing the group in the file and then calling load shows that load replaces the
		// in-memory config.
		Files.writeString(FILE, Files.readString(FILE).replace("\"group\": \"\"", "\"group\": \"Crops\""));
		WaypointManager.getInstance().load();
		assertTrue(play("/csw list").contains("- Stored (4, 4, 4) [Crops]"));
	}
}
