// Stand-in for Brigadier's builders, each also the node it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
	public final String name;
	public final boolean literal;
	public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
	public ToIntFunction<CommandContext<S>> command;

	public LiteralArgumentBuilder(String name, boolean literal) {
		this.name = name;
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name, true);
	}

	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
		// The argument child stands under null.
		children.put(child.literal ? child.name : null, child);
		return this;
	}

	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}

	/** Takes the target's children, all registered by then. */
	public LiteralArgumentBuilder<S> redirect(LiteralArgumentBuilder<S> target) {
		children.putAll(target.children);
		return this;
	}

	public LiteralArgumentBuilder<S> getChild(String name) {
		return children.get(name);
	}
}
