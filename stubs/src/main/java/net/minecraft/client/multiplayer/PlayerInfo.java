// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

/** The client's tab-list entry for a player, as the server last sent it. */
public class PlayerInfo {
	private GameType gameMode;

	public PlayerInfo(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public GameType getGameMode() {
		return gameMode;
	}

	void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
