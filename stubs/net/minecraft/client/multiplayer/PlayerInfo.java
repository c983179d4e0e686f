// Stand-in for a tab-list entry.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public record PlayerInfo(Component getTabListDisplayName) {}
