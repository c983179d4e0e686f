// Stand-in for Minecraft's button; its builder is the button itself.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	public final Component message;
	public boolean active = true;
	private final OnPress onPress;

	private Button(Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Button builder(Component message, OnPress onPress) {
		return new Button(message, onPress);
	}

	/**
	 * Position and size are ignored in this stub, while Minecraft's builder keeps them for the
	 * button.
	 */
	public Button bounds(int x, int y, int width, int height) {
		return this;
	}

	public Button build() {
		return this;
	}

	public void onPress() {
		if (active) {
			onPress.onPress(this);
		}
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
