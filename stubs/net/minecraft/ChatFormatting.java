// Stand-in for Minecraft's text colours.
package net.minecraft;

public enum ChatFormatting { AQUA, WHITE, GRAY, DARK_GRAY }
