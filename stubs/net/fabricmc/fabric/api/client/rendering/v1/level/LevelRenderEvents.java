// Stand-in for Fabric API's level render events.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;

public interface LevelRenderEvents {
	Event<Consumer<LevelRenderContext>> COLLECT_SUBMITS = new Event<>();
	Event<Consumer<LevelRenderContext>> BEFORE_GIZMOS = new Event<>();
}
