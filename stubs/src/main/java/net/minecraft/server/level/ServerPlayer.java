// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public ServerGamePacketListenerImpl connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	/** Changes the game mode and tells every client's player list. */
	public boolean setGameMode(GameType gameType) {
		// Unlike Minecraft, no NeoForge game-mode change event is posted and abilities are not
		// updated.
		if (!gameMode.changeGameModeForPlayer(gameType))
			return false;
		server.getPlayers().forEach(player -> player.connection.sendPlayerInfo(this));
		return true;
	}
}
