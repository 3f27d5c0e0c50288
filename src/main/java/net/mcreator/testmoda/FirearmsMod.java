/*
 * Entry point of the mod. The constructor attaches every deferred register and the payload
 * listener to the mod bus, and puts this instance on the game bus so its tick handler runs.
 * Network messages are stored in a static map by addNetworkMessage and handed to the registrar
 * once, when RegisterPayloadHandlersEvent fires. queueServerWork and the server tick handler share
 * a concurrent queue of action and countdown pairs, and each server tick counts every pair down by
 * one.
 */
package net.mcreator.testmoda;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.testmoda.init.FirearmsModBlocks;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.init.FirearmsModSounds;
import net.mcreator.testmoda.init.FirearmsModTabs;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("firearms")
public class FirearmsMod {
	public static final String MODID = "firearms";

	/**
	 * Every register must be attached to the mod bus here, or its entries are never added.
	 */
	public FirearmsMod(IEventBus modEventBus) {
		// The instance is registered, not the class, because the tick method is non-static and
		// would otherwise never receive ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		FirearmsModSounds.REGISTRY.register(modEventBus);
		FirearmsModBlocks.REGISTRY.register(modEventBus);
		FirearmsModItems.REGISTRY.register(modEventBus);
		FirearmsModEntities.REGISTRY.register(modEventBus);
		FirearmsModTabs.REGISTRY.register(modEventBus);
		FirearmsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last reader and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Messages are collected until RegisterPayloadHandlersEvent and then registered for both
	 * directions; adding one after that fails.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw casts drop the wildcard types so each stored codec and handler can be passed
		// together. Every message is registered for both directions, client to server and server
		// to client.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// The flag is set only after the loop, so every message queued before the event is
		// registered before further additions are refused.
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue lets entries
	 * be added while the tick handler is walking it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after that many server ticks. Only a call made on a server thread queues
	 * anything; on the client it does nothing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due actions are collected first and run only after the countdown walk is finished, so
		// running them does not interfere with the walk.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Worked example: work queued with 3 reads 2, then 1, then 0 after three server ticks,
			// and its action runs on that third tick.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		// Entries are removed after their actions have run, so each due action runs exactly once
		// and leaves the queue.
		workQueue.removeAll(actions);
	}
}
