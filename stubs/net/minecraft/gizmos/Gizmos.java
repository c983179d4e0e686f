// Stand-in for Minecraft's gizmos: a frame's texts are listed, not drawn.
package net.minecraft.gizmos;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public final class Gizmos {
	public static final List<String> TEXTS = new ArrayList<>();

	public static void billboardText(String text, Vec3 pos, TextGizmo.Style style) {
		TEXTS.add(text);
	}
}
