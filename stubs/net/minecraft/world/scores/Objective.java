// Stand-in for a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public record Objective(Component getDisplayName) {}
