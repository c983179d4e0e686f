// Stand-in for Minecraft's chat text, translated when made.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();

	private String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public static Component translatable(String key, Object... args) {
		return literal(TRANSLATIONS.getOrDefault(key, key).formatted(
			Arrays.stream(args).map(arg -> arg instanceof Component component ? component.text : arg).toArray()));
	}

	public static Component empty() {
		return literal("");
	}

	public Component append(Component sibling) {
		text += sibling.text;
		return this;
	}

	/**
	 * The style is dropped in this stub, while Minecraft applies it to the text.
	 */
	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return text;
	}
}
