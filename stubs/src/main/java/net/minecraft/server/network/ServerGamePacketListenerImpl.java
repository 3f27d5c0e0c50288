// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/** The server's end of one player's connection; what it sends reaches that player's client. */
public class ServerGamePacketListenerImpl {
	public ServerPlayer player;
	private final Connection connection = new Connection();
	private final ClientPacketListener client;

	public ServerGamePacketListenerImpl(ServerPlayer player, ClientPacketListener client) {
		this.player = player;
		this.client = client;
	}

	public Connection getConnection() {
		return connection;
	}

	/** Encodes the payload now; the client decodes and handles it on its own thread. */
	public void send(CustomPacketPayload payload) {
		// The payload is encoded at send time here; Minecraft encodes packets later, when they are
		// written to the channel.
		RegistryFriendlyByteBuf buffer = NetworkRegistry.encode(payload, player.registryAccess());
		client.enqueue(() -> NetworkRegistry.handle(payload.type(), buffer, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player, client.getConnection()));
	}

	/** The client sets the block too, if its level is of the same dimension. */
	public void sendBlockUpdate(ResourceKey<Level> dimension, BlockPos pos, BlockState state) {
		client.enqueue(() -> {
			ClientLevel level = Minecraft.getInstance().level;
			if (level.dimension() == dimension)
				level.setBlock(pos, state, 3);
		});
	}

	public void sendPlayerInfo(ServerPlayer other) {
		GameType gameType = other.gameMode.getGameModeForPlayer();
		client.enqueue(() -> client.updatePlayerInfo(other.getGameProfile(), gameType));
	}
}
