// Stand-in for Fabric API's client command source; chat is standard output.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class FabricClientCommandSource {
	public void sendFeedback(Component message) {
		System.out.println(message.getString());
	}

	public void sendError(Component message) {
		// Errors print like feedback here; Fabric shows them in red.
		System.out.println(message.getString());
	}

	public Minecraft.LocalPlayer getPlayer() {
		return Minecraft.getInstance().player;
	}
}
