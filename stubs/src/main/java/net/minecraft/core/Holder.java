// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		// Unlike Minecraft's Holder.Direct record, two holders made for one value are not equal
		// here.
		return () -> value;
	}
}
