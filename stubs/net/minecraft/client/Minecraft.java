// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.io.File;
import java.util.HashMap;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/**
	 * Fixed to the working directory in this stub, while the real client takes it from its launch
	 * arguments.
	 */
	public final File gameDirectory = new File(".");
	public final Gui gui = new Gui();
	public ClientLevel level;
	public LocalPlayer player;
	public ClientPacketListener connection;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public class Gui {
		private Screen screen;

		public Screen screen() {
			return screen;
		}

		public void setScreen(Screen screen) {
			this.screen = screen;
			if (screen != null) {
				screen.init(Minecraft.this);
			}
		}
	}

	public record ClientLevel(Scoreboard getScoreboard) {}

	public static class Scoreboard extends HashMap<DisplaySlot, Objective> {
		public Objective getDisplayObjective(DisplaySlot slot) {
			return get(slot);
		}
	}

	public record LocalPlayer(BlockPos blockPosition) {}
}
