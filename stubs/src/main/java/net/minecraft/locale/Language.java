// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The client's language: keys to text, filled from the assets' lang files. */
public class Language {
	private static Language instance = new Language();
	private final Map<String, String> entries = new HashMap<>();

	public static Language getInstance() {
		return instance;
	}

	public static void inject(Map<String, String> entries) {
		Language language = new Language();
		language.entries.putAll(entries);
		instance = language;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
