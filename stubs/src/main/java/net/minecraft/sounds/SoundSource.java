// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.sounds;

/**
 * Only NEUTRAL exists in this stub; the game's enum has more sources.
 */
public enum SoundSource {
	NEUTRAL
}
