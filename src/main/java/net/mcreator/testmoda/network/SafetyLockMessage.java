/*
 * Sends a safety-lock key press from the client to the server and runs SafetyLockPressedProcedure
 * there. The payload goes out under the firearms key_safety_lock id. handleData accepts it only on
 * the way to the server and queues pressAction on the server's main thread. pressAction then runs
 * the procedure at the sender's current coordinates.
 */
package net.mcreator.testmoda.network;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.procedures.SafetyLockPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The safety-lock key. It carries no data: the server acts on its own copy of the sending player.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record SafetyLockMessage() implements CustomPacketPayload {
	/**
	 * Both sides must use the same id, or the payload will not be matched to this codec and
	 * handler.
	 */
	public static final Type<SafetyLockMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("firearms", "key_safety_lock"));
	/**
	 * The encoder writes no bytes and the decoder reads none, so each decoded message is a new,
	 * empty record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SafetyLockMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SafetyLockMessage message) -> {
	}, (RegistryFriendlyByteBuf buffer) -> new SafetyLockMessage());

	@Override
	public Type<SafetyLockMessage> type() {
		return TYPE;
	}

	public static void handleData(final SafetyLockMessage message, final IPayloadContext context) {
		// A copy that arrives on the client is ignored, so a key press only ever changes state on
		// the server.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected, with the exception's message
			// shown as the reason.
			context.enqueueWork(() -> pressAction(context.player())).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity) {
		Level world = entity.level();
		// Nothing happens if the chunk at the player's position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		SafetyLockPressedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup on the mod bus. It hands the type, codec and handler to
		// FirearmsMod.addNetworkMessage.
		FirearmsMod.addNetworkMessage(TYPE, STREAM_CODEC, SafetyLockMessage::handleData);
	}
}
