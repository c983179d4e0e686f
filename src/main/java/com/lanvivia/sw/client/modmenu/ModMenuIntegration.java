package com.lanvivia.sw.client.modmenu;

import com.lanvivia.sw.client.gui.WaypointConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Registers the config screen with Mod Menu so the player can reach it from the mod list.
 */
public class ModMenuIntegration implements ModMenuApi {
	/**
	 * Mod Menu passes the parent screen to the constructor, so closing the config screen returns
	 * to the mod list.
	 */
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return WaypointConfigScreen::new;
	}
}
