// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client;

/** A key binding; the client calls setDown when its key goes down or up. */
public class KeyMapping {
	public KeyMapping(String name, int defaultKey, String category) {
	}

	/**
	 * Empty here; Minecraft stores the value that isDown() returns.
	 */
	public void setDown(boolean value) {
	}
}
