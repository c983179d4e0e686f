// Stand-in for the client's connection.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class ClientPacketListener {
	private final List<PlayerInfo> onlinePlayers = new ArrayList<>();
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

	public ClientPacketListener() {
		ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.accept(dispatcher, null));
	}

	public List<PlayerInfo> getOnlinePlayers() {
		return onlinePlayers;
	}

	/**
	 * Runs the command on a local dispatcher in this stub, while Minecraft sends it to the server.
	 */
	public void sendCommand(String command) {
		dispatcher.execute(command, new FabricClientCommandSource());
	}
}
