// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Component title;
	public final List<Button> children = new ArrayList<>();
	protected Minecraft minecraft;
	/**
	 * Fixed at 320 in this stub, while Minecraft sets it from the window size on init.
	 */
	protected int width = 320;

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft) {
		this.minecraft = minecraft;
		rebuildWidgets();
	}

	protected void init() {}

	protected void rebuildWidgets() {
		children.clear();
		init();
	}

	protected Button addRenderableWidget(Button widget) {
		children.add(widget);
		return widget;
	}

	public void onClose() {
		minecraft.gui.setScreen(null);
	}
}
