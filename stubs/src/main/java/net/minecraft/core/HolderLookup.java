// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.core;

public interface HolderLookup {
	/** Access to the registries while (de)serializing; the built-in ones are static here. */
	interface Provider {
	}
}
