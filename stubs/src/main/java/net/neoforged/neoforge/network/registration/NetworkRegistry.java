// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** The registered payloads: each is written with its codec by the sender and read back and handled by the receiver. */
public class NetworkRegistry {
	private record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {
	}

	private static final Map<ResourceLocation, Registration> PAYLOADS = new HashMap<>();

	static void register(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {
		if (PAYLOADS.putIfAbsent(type.id(), new Registration(codec, handler)) != null)
			throw new IllegalStateException("Duplicate payload " + type.id());
	}

	private static Registration registration(CustomPacketPayload.Type<?> type) {
		Registration registration = PAYLOADS.get(type.id());
		if (registration == null)
			throw new IllegalStateException("Payload " + type.id() + " was sent but is not registered");
		return registration;
	}

	public static RegistryFriendlyByteBuf encode(CustomPacketPayload payload, HolderLookup.Provider registries) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(registries);
		((StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) registration(payload.type()).codec()).encode(buffer, payload);
		return buffer;
	}

	/** Decodes the payload on the receiving side and hands it to its handler with a context for that side. */
	public static void handle(CustomPacketPayload.Type<?> type, RegistryFriendlyByteBuf buffer, PacketFlow flow, Player player, Connection connection) {
		Registration registration = registration(type);
		CustomPacketPayload payload = (CustomPacketPayload) registration.codec().decode(buffer);
		((IPayloadHandler<CustomPacketPayload>) registration.handler()).handle(payload, new IPayloadContext() {
			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public Player player() {
				return player;
			}

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try {
					// Runs the task at once on the calling thread; the game queues it for the main
					// thread, so its future completes later.
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}
}
