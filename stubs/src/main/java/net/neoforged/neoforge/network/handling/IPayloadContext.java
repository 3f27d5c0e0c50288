// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Connection connection();

	/** The receiving side's player: the sender on the server, the client's own player on the client. */
	Player player();

	PacketFlow flow();

	/** Runs the task on the receiving side's main thread. */
	CompletableFuture<Void> enqueueWork(Runnable task);
}
