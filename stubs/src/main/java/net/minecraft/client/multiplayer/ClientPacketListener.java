// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/** The client's end of the connection: sends to the server, queues what the server sent until the client thread handles it. */
public class ClientPacketListener {
	private final Connection connection = new Connection();
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();
	private final Queue<Runnable> received = new ConcurrentLinkedQueue<>();
	private final Consumer<Runnable> serverThread;
	private ServerGamePacketListenerImpl server;

	/** serverThread runs a task on the server's thread and returns when it is done. */
	public ClientPacketListener(Consumer<Runnable> serverThread) {
		this.serverThread = serverThread;
	}

	public void connect(ServerGamePacketListenerImpl server) {
		this.server = server;
	}

	public Connection getConnection() {
		return connection;
	}

	public void send(CustomPacketPayload payload) {
		RegistryFriendlyByteBuf buffer = NetworkRegistry.encode(payload, server.player.registryAccess());
		// The server handles the payload before send returns, whereas over a real connection it
		// arrives later, on the server's own thread.
		serverThread.accept(() -> NetworkRegistry.handle(payload.type(), buffer, PacketFlow.SERVERBOUND, server.player, server.getConnection()));
	}

	public void enqueue(Runnable task) {
		received.add(task);
	}

	/** Runs on the client thread: handles everything the server sent so far, in order. */
	public void handleReceived() {
		for (Runnable task = received.poll(); task != null; task = received.poll())
			task.run();
	}

	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfoMap.get(id);
	}

	public void updatePlayerInfo(GameProfile profile, GameType gameType) {
		playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(gameType)).setGameMode(gameType);
	}
}
