// Stand-in for Minecraft's text gizmo.
package net.minecraft.gizmos;

public interface TextGizmo {
	record Style() {
		public static Style whiteAndCentered() {
			return new Style();
		}
	}
}
