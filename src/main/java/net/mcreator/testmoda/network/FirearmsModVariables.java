/*
 * Keeps a per-player set of firearm state values as a NeoForge data attachment, saves it with the
 * player as NBT, and mirrors it to that player's client. During common setup the sync payload is
 * registered with its codec and handler. Game-bus handlers push the whole variable set to the
 * client on login, respawn and dimension change, and copy it onto the new entity when a player is
 * cloned. Every sync sends all fields in one CompoundTag, so code that changes a field has to call
 * syncPlayerVariables afterwards for the client copy to match.
 */
package net.mcreator.testmoda.network;

import java.util.function.Supplier;

import net.mcreator.testmoda.FirearmsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FirearmsModVariables {
	/**
	 * Deferred register for attachment types under the "firearms" namespace; PLAYER_VARIABLES can
	 * only be resolved after this register has taken part in registration.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "firearms");
	/**
	 * Serializable attachment whose default comes from the no-arg constructor when getData first
	 * finds none. No copy-on-death option is set, so carrying values over to a new player entity
	 * is left to clonePlayer.
	 */
	public static final Supplier<AttachmentType<FirearmsModVariables.PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new FirearmsModVariables.PlayerVariables()).build());


	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The handler applies only clientbound messages, so this payload flows server to client.
		FirearmsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC,
				PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * No bus is given, so these handlers listen on the game event bus, where the player events are
	 * posted.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server copy is sent; when the event fires for a client-side player nothing
			// happens.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			FirearmsModVariables.PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			FirearmsModVariables.PlayerVariables clone = new FirearmsModVariables.PlayerVariables();
			clone.offhanditemG = original.offhanditemG;
			if (!event.isWasDeath()) {
				clone.cooldown = original.cooldown;
				clone.handdamage = original.handdamage;
				clone.Rhanddamage = original.Rhanddamage;
				clone.magnumdamage = original.magnumdamage;
				clone.Rmagnumdamage = original.Rmagnumdamage;
				clone.subgundamage = original.subgundamage;
				clone.Rsubgundamage = original.Rsubgundamage;
				clone.firestart = original.firestart;
				clone.ReloadWait = original.ReloadWait;
				clone.mainLigthX = original.mainLigthX;
				clone.mainLigthY = original.mainLigthY;
				clone.mainLigthZ = original.mainLigthZ;
				clone.offLigthX = original.offLigthX;
				clone.offLigthY = original.offLigthY;
				clone.offLigthZ = original.offLigthZ;
				clone.ZoomDamage = original.ZoomDamage;
				clone.SafetyLock = original.SafetyLock;
				clone.LCockWait = original.LCockWait;
				clone.RCockWait = original.RCockWait;
				clone.AdventureMode = original.AdventureMode;
				clone.RifleBulletX = original.RifleBulletX;
				clone.RifleBulletY = original.RifleBulletY;
				clone.RifleBulletZ = original.RifleBulletZ;
			}
			// No packet is sent here; the client gets the new values from the respawn and
			// dimension-change handlers.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Public mutable fields that procedures read and write directly on the attachment. Each field
	 * has a key in serializeNBT and a matching read in deserializeNBT.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double cooldown = 0.0;
		public double handdamage = 0.0;
		public double Rhanddamage = 0.0;
		public double magnumdamage = 0.0;
		public double Rmagnumdamage = 0.0;
		public double subgundamage = 0.0;
		public double Rsubgundamage = 0.0;
		public boolean firestart = false;
		public boolean ReloadWait = false;
		public double mainLigthX = 0;
		public double mainLigthY = 0;
		public double mainLigthZ = 0;
		public double offLigthX = 0;
		public double offLigthY = 0;
		public double offLigthZ = 0;
		public double ZoomDamage = 0.0;
		public boolean SafetyLock = false;
		public boolean LCockWait = false;
		public boolean RCockWait = false;
		/**
		 * Starts as ItemStack.EMPTY, which saveOptional and parseOptional both accept.
		 */
		public ItemStack offhanditemG = ItemStack.EMPTY;
		public boolean AdventureMode = false;
		public double RifleBulletX = 0;
		public double RifleBulletY = 0;
		public double RifleBulletZ = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("cooldown", cooldown);
			nbt.putDouble("handdamage", handdamage);
			nbt.putDouble("Rhanddamage", Rhanddamage);
			nbt.putDouble("magnumdamage", magnumdamage);
			nbt.putDouble("Rmagnumdamage", Rmagnumdamage);
			nbt.putDouble("subgundamage", subgundamage);
			nbt.putDouble("Rsubgundamage", Rsubgundamage);
			nbt.putBoolean("firestart", firestart);
			nbt.putBoolean("ReloadWait", ReloadWait);
			nbt.putDouble("mainLigthX", mainLigthX);
			nbt.putDouble("mainLigthY", mainLigthY);
			nbt.putDouble("mainLigthZ", mainLigthZ);
			nbt.putDouble("offLigthX", offLigthX);
			nbt.putDouble("offLigthY", offLigthY);
			nbt.putDouble("offLigthZ", offLigthZ);
			nbt.putDouble("ZoomDamage", ZoomDamage);
			nbt.putBoolean("SafetyLock", SafetyLock);
			nbt.putBoolean("LCockWait", LCockWait);
			nbt.putBoolean("RCockWait", RCockWait);
			// saveOptional is used so an empty stack can be stored as well as a real one.
			nbt.put("offhanditemG", offhanditemG.saveOptional(lookupProvider));
			nbt.putBoolean("AdventureMode", AdventureMode);
			nbt.putDouble("RifleBulletX", RifleBulletX);
			nbt.putDouble("RifleBulletY", RifleBulletY);
			nbt.putDouble("RifleBulletZ", RifleBulletZ);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// CompoundTag getters return 0.0 or false for a missing key, so saves without a newer
			// field load it at its default.
			cooldown = nbt.getDouble("cooldown");
			handdamage = nbt.getDouble("handdamage");
			Rhanddamage = nbt.getDouble("Rhanddamage");
			magnumdamage = nbt.getDouble("magnumdamage");
			Rmagnumdamage = nbt.getDouble("Rmagnumdamage");
			subgundamage = nbt.getDouble("subgundamage");
			Rsubgundamage = nbt.getDouble("Rsubgundamage");
			firestart = nbt.getBoolean("firestart");
			ReloadWait = nbt.getBoolean("ReloadWait");
			mainLigthX = nbt.getDouble("mainLigthX");
			mainLigthY = nbt.getDouble("mainLigthY");
			mainLigthZ = nbt.getDouble("mainLigthZ");
			offLigthX = nbt.getDouble("offLigthX");
			offLigthY = nbt.getDouble("offLigthY");
			offLigthZ = nbt.getDouble("offLigthZ");
			ZoomDamage = nbt.getDouble("ZoomDamage");
			SafetyLock = nbt.getBoolean("SafetyLock");
			LCockWait = nbt.getBoolean("LCockWait");
			RCockWait = nbt.getBoolean("RCockWait");
			// A missing key gives an empty compound, which parseOptional turns into
			// ItemStack.EMPTY.
			offhanditemG = ItemStack.parseOptional(lookupProvider, nbt.getCompound("offhanditemG"));
			AdventureMode = nbt.getBoolean("AdventureMode");
			RifleBulletX = nbt.getDouble("RifleBulletX");
			RifleBulletY = nbt.getDouble("RifleBulletY");
			RifleBulletZ = nbt.getDouble("RifleBulletZ");
		}

		/**
		 * Sends the whole set, not just the field that changed, so a procedure that syncs after
		 * each assignment sends one full packet per call. Non-players and client-side entities are
		 * ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Payload carrying a complete PlayerVariables snapshot.
	 */
	public record PlayerVariablesSyncMessage(FirearmsModVariables.PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<FirearmsModVariables.PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath("firearms", "player_variables_sync"));
		/**
		 * Encodes by writing the serialized tag and decodes into a fresh PlayerVariables. Registry
		 * access is passed through because the item stack needs it to save and parse.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, FirearmsModVariables.PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, FirearmsModVariables.PlayerVariablesSyncMessage message) -> buffer
						.writeNbt(message.data.serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
							FirearmsModVariables.PlayerVariablesSyncMessage message = new FirearmsModVariables.PlayerVariablesSyncMessage(
									new FirearmsModVariables.PlayerVariables());
							message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
							return message;
						});

		@Override
		public CustomPacketPayload.Type<FirearmsModVariables.PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final FirearmsModVariables.PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// A copy of this payload arriving from a client is dropped, so only the server can
			// overwrite the client's values.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Runs on the main thread and copies the received values into the local player's
				// existing attachment by serializing and deserializing them, replacing every field
				// in place.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())))
						.exceptionally(e -> {
							// Any exception from the queued copy disconnects the player with the
							// exception's message.
							context.connection().disconnect(Component.literal(e.getMessage()));
							return null;
						});
			}
		}
	}
}
