// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public LiteralArgumentBuilder<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		LiteralArgumentBuilder<S> node = root;
		for (String rest = input.strip(); node != null && !rest.isEmpty(); ) {
			LiteralArgumentBuilder<S> parent = node;
			String[] words = rest.split(" +", 2);
			node = parent.getChild(words[0]);
			if (node == null && (node = parent.getChild(null)) != null) {
				arguments.put(node.name, rest);
				words = new String[] {rest};
			}
			rest = words.length > 1 ? words[1] : "";
		}
		// Unknown or incomplete input throws IllegalArgumentException in this stub, unlike
		// Brigadier, which throws CommandSyntaxException.
		if (node == null || node.command == null) {
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
