/*
 * Records an animation name for a player under the PlayerCurrentAnimation key of that player's
 * persistent data. The nested payload carries the name, the target entity's id and an override
 * flag. Its handler runs only when the payload travels to a client. There it resolves the id in
 * the client's level and passes the name and the flag to setAnimationClientside, which decides
 * whether an existing name is replaced.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Keeps the animation a player plays, on the client, in the player's persistent data.
 */
public class SetupAnimationsProcedure {
	/**
	 * The stored name is replaced only when override is true or the key holds no name yet. For
	 * example, with "reload" stored, a call with "fire" and override false leaves "reload", while
	 * the same call with override true stores "fire".
	 */
	public static void setAnimationClientside(Player player, String animation, boolean override) {
		CompoundTag data = player.getPersistentData();
		// Without override, an animation that is already set is left alone.
		if (override || data.getString("PlayerCurrentAnimation").isEmpty())
			data.putString("PlayerCurrentAnimation", animation);
	}

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
	public record FirearmsModAnimationMessage(String animation, int target, boolean override) implements CustomPacketPayload {
		public static final Type<FirearmsModAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("firearms", "animation"));
		public static final StreamCodec<RegistryFriendlyByteBuf, FirearmsModAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FirearmsModAnimationMessage message) -> {
			// The three fields are written in a fixed order: name, id, flag. The decoder below
			// must read them in that same order, or the id and the flag will be misread.
			buffer.writeUtf(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}, (RegistryFriendlyByteBuf buffer) -> new FirearmsModAnimationMessage(buffer.readUtf(), buffer.readInt(), buffer.readBoolean()));

		@Override
		public Type<FirearmsModAnimationMessage> type() {
			return TYPE;
		}

		/**
		 * On a client, finds the target entity in the client's level and sets its animation.
		 */
		public static void handleData(final FirearmsModAnimationMessage message, final IPayloadContext context) {
			// A copy that arrives on the server is ignored, and a handler that throws disconnects
			// with the exception's message.
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				context.enqueueWork(() -> {
					// If the id matches no entity in the client's level, or the match is not a
					// player, nothing is stored.
					if (context.player().level().getEntity(message.target) instanceof Player player)
						setAnimationClientside(player, message.animation, message.override);
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			FirearmsMod.addNetworkMessage(TYPE, STREAM_CODEC, FirearmsModAnimationMessage::handleData);
		}
	}
}
