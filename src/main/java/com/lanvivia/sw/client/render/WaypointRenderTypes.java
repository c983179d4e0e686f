package com.lanvivia.sw.client.render;

public final class WaypointRenderTypes {
	private WaypointRenderTypes() {}

	/**
	 * Has no effect, however often it is called.
	 */
	public static void init() {
		// While only names are drawn, through the gizmos, the mod needs no render type of its own.
	}
}
