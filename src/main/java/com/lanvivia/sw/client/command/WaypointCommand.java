/*
 * Registers the commands as client-side Brigadier commands, and runs each one against the
 * waypoints WaypointManager keeps for the area LocationTracker reports. Opening the screen only
 * sets a request flag, which the client tick handler acts on later. Adding refuses a block that
 * already holds a waypoint, and otherwise takes the name from the argument or from a translated
 * default. Toggle flips the global enabled switch and saves at once. Every reply goes through
 * prefixed, so it starts with a cyan [CSW] tag.
 */
package com.lanvivia.sw.client.command;

import com.lanvivia.sw.client.SkyblockWaypointClient;
import com.lanvivia.sw.client.config.Waypoint;
import com.lanvivia.sw.client.config.WaypointConfig;
import com.lanvivia.sw.client.config.WaypointManager;
import com.lanvivia.sw.client.location.LocationTracker;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

/**
 * Client-side commands for managing waypoints from in-game.
 *
 * <pre>
 * /customskyblockwaypoint            open the settings screen
 * /customskyblockwaypoint add [name] add a waypoint at your current position
 * /customskyblockwaypoint list       list the waypoints on the current island
 * /customskyblockwaypoint toggle     flip the main on/off switch
 * /csw ...                           alias for all of the above
 * </pre>
 *
 * All waypoints are stored for the area {@link LocationTracker} currently reports.
 */
public final class WaypointCommand {
	private static final String NAME = "customskyblockwaypoint";
	private static final String ALIAS = "csw";
	private static final Component PREFIX = Component.literal("[CSW] ").withStyle(ChatFormatting.AQUA);

	private WaypointCommand() {}

	public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
		// greedyString takes the rest of the input, so a name may contain spaces; a bare "add"
		// passes null, which add replaces with a default name.
		LiteralArgumentBuilder<FabricClientCommandSource> root = ClientCommands.literal(NAME)
			.executes(WaypointCommand::openScreen)
			.then(ClientCommands.literal("add")
				.executes(ctx -> add(ctx, null))
				.then(ClientCommands.argument("name", StringArgumentType.greedyString())
					.executes(ctx -> add(ctx, StringArgumentType.getString(ctx, "name")))))
			.then(ClientCommands.literal("list").executes(WaypointCommand::list))
			.then(ClientCommands.literal("toggle").executes(WaypointCommand::toggle));

		dispatcher.register(root);
		// getChild(NAME) finds the root only because the line above has already registered it. The
		// alias has its own executes because a bare /csw runs the alias node itself rather than
		// following the redirect.
		dispatcher.register(ClientCommands.literal(ALIAS)
			.executes(WaypointCommand::openScreen)
			.redirect(dispatcher.getRoot().getChild(NAME)));
	}

	private static Component prefixed(Component message) {
		return Component.empty().append(PREFIX).append(message);
	}

	private static void feedback(CommandContext<FabricClientCommandSource> ctx, Component message) {
		ctx.getSource().sendFeedback(prefixed(message));
	}

	private static void error(CommandContext<FabricClientCommandSource> ctx, Component message) {
		ctx.getSource().sendError(prefixed(message));
	}

	private static String coordinates(int x, int y, int z) {
		return "(%d, %d, %d)".formatted(x, y, z);
	}

	/**
	 * Reports success straight away, even though the screen opens only on a later client tick.
	 */
	private static int openScreen(CommandContext<FabricClientCommandSource> ctx) {
		SkyblockWaypointClient.requestScreen();
		return 1;
	}

	private static int add(CommandContext<FabricClientCommandSource> ctx, String name) {
		String area = LocationTracker.currentArea();
		// Its size numbers the default name: with three waypoints already in the area, a nameless
		// add is named with the number 4.
		List<Waypoint> existing = WaypointManager.getInstance().waypointsForEditing(area);
		BlockPos pos = ctx.getSource().getPlayer().blockPosition();

		// Duplicates are matched by block position, so a second add on the same block returns 0
		// and stores nothing.
		Waypoint duplicate = WaypointManager.getInstance().findAt(area, pos);
		if (duplicate != null) {
			error(ctx, Component.translatable("custom-skyblock-waypoint.command.duplicate",
				Component.literal(duplicate.getName()).withStyle(ChatFormatting.AQUA)));
			return 0;
		}

		// Same default name the screen gives a new waypoint, so the two stay consistent.
		String resolvedName = (name == null || name.isBlank())
			? Component.translatable("custom-skyblock-waypoint.screen.default_name", existing.size() + 1).getString()
			: name;

		WaypointManager.getInstance().add(area, Waypoint.of(resolvedName, pos, ""));

		feedback(ctx, Component.translatable("custom-skyblock-waypoint.command.added",
			Component.literal(resolvedName).withStyle(ChatFormatting.AQUA),
			Component.literal(area).withStyle(ChatFormatting.AQUA),
			Component.literal(coordinates(pos.getX(), pos.getY(), pos.getZ())).withStyle(ChatFormatting.AQUA)));
		return 1;
	}

	private static int list(CommandContext<FabricClientCommandSource> ctx) {
		String area = LocationTracker.currentArea();
		List<Waypoint> waypoints = WaypointManager.getInstance().waypoints(area);
		if (waypoints.isEmpty()) {
			feedback(ctx, Component.translatable("custom-skyblock-waypoint.command.empty",
				Component.literal(area).withStyle(ChatFormatting.AQUA)));
			// Returning 0 tells Brigadier nothing was listed. Otherwise the result is the count,
			// so five waypoints return 5.
			return 0;
		}

		feedback(ctx, Component.translatable("custom-skyblock-waypoint.command.list_header",
			Component.literal(area).withStyle(ChatFormatting.AQUA), waypoints.size()));
		for (Waypoint waypoint : waypoints) {
			// Builds text such as " (10, 64, -3) [mines]" and leaves out the bracket when the
			// group is empty. Disabled waypoints are drawn in dark gray.
			String suffix = " " + coordinates(waypoint.getX(), waypoint.getY(), waypoint.getZ())
				+ (waypoint.getGroup().isEmpty() ? "" : " [" + waypoint.getGroup() + "]");
			feedback(ctx, Component.literal("- ")
				.append(Component.literal(waypoint.getName())
					.withStyle(waypoint.isEnabled() ? ChatFormatting.WHITE : ChatFormatting.DARK_GRAY))
				.append(Component.literal(suffix).withStyle(ChatFormatting.GRAY)));
		}
		return waypoints.size();
	}

	private static int toggle(CommandContext<FabricClientCommandSource> ctx) {
		WaypointConfig config = WaypointManager.getInstance().config();
		// The field is flipped in place and then saved right away, so the new state persists
		// without waiting for shutdown.
		config.enabled = !config.enabled;
		WaypointManager.getInstance().save();

		feedback(ctx, Component.translatable(config.enabled
			? "custom-skyblock-waypoint.command.enabled"
			: "custom-skyblock-waypoint.command.disabled"));
		return 1;
	}
}
