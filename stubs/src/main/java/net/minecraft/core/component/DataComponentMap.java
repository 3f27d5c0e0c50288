// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

/** A snapshot of components, type to value. */
public final class DataComponentMap {
	final Map<DataComponentType<?>, Object> values;

	public DataComponentMap(Map<DataComponentType<?>, Object> values) {
		this.values = new LinkedHashMap<>(values);
	}

	public <T> T get(DataComponentType<? extends T> type) {
		return (T) values.get(type);
	}

	public Map<DataComponentType<?>, Object> asMap() {
		return new LinkedHashMap<>(values);
	}
}
