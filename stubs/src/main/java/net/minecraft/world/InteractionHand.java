// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
