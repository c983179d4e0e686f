// Stand-in for the scoreboard's display slots.
package net.minecraft.world.scores;

public enum DisplaySlot { SIDEBAR }
