/*
 * Sends the release of the zoom key from the client to the server and runs ZoomReleasedProcedure
 * there. The payload goes out under the firearms key_zoom id. handleData accepts it only on the
 * way to the server and queues releaseAction on the server's main thread. releaseAction passes
 * only the level and the player, with no coordinates.
 */
package net.mcreator.testmoda.network;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.procedures.ZoomReleasedProcedure;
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
 * The zoom key, sent on release. It carries no data: the server acts on its own copy of the sending player.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ZoomMessage() implements CustomPacketPayload {
	/**
	 * Both sides must use the same id, or the payload will not be matched to this codec and
	 * handler.
	 */
	public static final Type<ZoomMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("firearms", "key_zoom"));
	/**
	 * The encoder writes no bytes and the decoder reads none, so each decoded message is a new,
	 * empty record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ZoomMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ZoomMessage message) -> {
	}, (RegistryFriendlyByteBuf buffer) -> new ZoomMessage());

	@Override
	public Type<ZoomMessage> type() {
		return TYPE;
	}

	public static void handleData(final ZoomMessage message, final IPayloadContext context) {
		// A copy that arrives on the client is ignored, so a release only ever changes state on
		// the server.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected, with the exception's message
			// shown as the reason.
			context.enqueueWork(() -> releaseAction(context.player())).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void releaseAction(Player entity) {
		Level world = entity.level();
		// Nothing happens if the chunk at the player's position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		ZoomReleasedProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup on the mod bus. It hands the type, codec and handler to
		// FirearmsMod.addNetworkMessage.
		FirearmsMod.addNetworkMessage(TYPE, STREAM_CODEC, ZoomMessage::handleData);
	}
}
