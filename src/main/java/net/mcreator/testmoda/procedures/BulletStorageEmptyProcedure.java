/*
 * Refills a held ammunition case from matching rounds in the holder's inventory when the player
 * right-clicks empty air. The client listener sends a payload with no data to the server and also
 * runs the same refill locally. The server handler re-runs the refill on its main thread for the
 * sending player. The refill picks one of five case families by the main-hand item and swings the
 * arm. It then walks every inventory slot in order, and for each stack of that family's round it
 * swaps in a fresh case, sets the case's damage from the rounds loaded and clears or shrinks the
 * slot. Case damage through hurtAndBreak is applied only when the level is a ServerLevel.
 */
package net.mcreator.testmoda.procedures;

import javax.annotation.Nullable;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Registered for the client dist only, so the right-click listener runs only on the client; the
 * nested record registers its payload through its own mod-bus subscription.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BulletStorageEmptyProcedure {
	/**
	 * Fires for a right click on empty air. Because the payload carries no fields, the server
	 * learns only that this player asked for a refill and reads everything else from its own copy
	 * of the player.
	 */
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		// Proceeds only when the event's hand matches the hand the entity reports as in use;
		// events for any other hand return without sending or refilling.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// Asks the server to run the refill on its copy of the player; only there is the level a
		// ServerLevel, so only there do the hurtAndBreak steps set case damage.
		PacketDistributor.sendToServer(new BulletStorageEmptyMessage());
		// Refills the client copy right away as well; on the client the hurtAndBreak steps are
		// skipped, so cases set through those branches keep zero damage on this side.
		execute(event.getLevel(), event.getEntity());
	}

	/**
	 * Request payload with no fields; its nested subscriber registers it during common setup.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
	public record BulletStorageEmptyMessage() implements CustomPacketPayload {
		/**
		 * Wire identifier under the firearms namespace; sending and registration both go through
		 * this TYPE.
		 */
		public static final Type<BulletStorageEmptyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("firearms", "procedure_bullet_storage_empty"));
		/**
		 * The encoder writes nothing and the decoder builds a new empty message, so the packet
		 * body carries no bytes.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, BulletStorageEmptyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BulletStorageEmptyMessage message) -> {
		}, (RegistryFriendlyByteBuf buffer) -> new BulletStorageEmptyMessage());

		@Override
		public Type<BulletStorageEmptyMessage> type() {
			// Lets the networking layer match this payload to the codec and handler registered
			// under TYPE.
			return TYPE;
		}

		/**
		 * Acts only on serverbound messages; a message arriving in the clientbound direction is
		 * ignored.
		 */
		public static void handleData(final BulletStorageEmptyMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.SERVERBOUND) {
				// Moves the refill onto the main thread, where entity and inventory state are
				// changed, instead of running it on the network thread.
				context.enqueueWork(() -> {
					// Drops the request when the chunk under the sending player is not loaded.
					if (!context.player().level().hasChunkAt(context.player().blockPosition()))
						return;
					// Runs the refill for the sending server player in that player's level, which
					// is where case damage gets applied.
					execute(context.player().level(), context.player());
				}).exceptionally(e -> {
					// If the queued work throws, the sending client is disconnected with the
					// exception message as the reason text.
					context.connection().disconnect(Component.literal(e.getMessage()));
					// Returning null completes the exceptionally stage; there is no result to pass
					// on.
					return null;
				});
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Hands TYPE, the codec and handleData to the mod's network helper during common
			// setup.
			FirearmsMod.addNetworkMessage(TYPE, STREAM_CODEC, BulletStorageEmptyMessage::handleData);
		}
	}

	/**
	 * Shared entry for the client listener and the server handler; it passes no event to the
	 * private overload.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// The overload never reads its event argument, so null has no effect on the refill.
		execute(null, world, entity);
	}

	// Loads matching ammunition stacks from the inventory into the case held in the main hand
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity is ignored; a non-living entity passes this check but reads as holding
		// ItemStack.EMPTY, so none of the family blocks match.
		if (entity == null)
			return;
		// SlotNumber mirrors the loop index: it is reset to 0 before each scan and incremented
		// once per slot, matching or not, so each write lands on the slot just read.
		double SlotNumber = 0;
		// Holds the held case's damage captured before the swap, because the replacement case
		// starts at zero damage.
		double CaseDamage = 0;
		// Hand gun family, entered for the regular or O_ case. Replacements stay in the same
		// family, so at most one of the five family blocks is entered per call.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN_CASE.get()
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN_CASE.get()) {
			// Swings the main arm whenever a matching case is held, even when no rounds are found.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				SlotNumber = 0;
				// Uses the entity's item handler capability only when it is modifiable, because
				// matching slots are rewritten in place.
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _itemHandlerModifiable5) {
					for (int index2 = 0; index2 < _itemHandlerModifiable5.getSlots(); index2++) {
						// Reads a copy, so the count used below stays the pre-refill count even
						// after the slot is overwritten.
						ItemStack itemstackiterator = _itemHandlerModifiable5.getStackInSlot(index2).copy();
						{
							// Only hand gun rounds are loaded; every other stack just advances
							// SlotNumber.
							if (itemstackiterator.getItem() == FirearmsModItems.HAND_GUN_BULLET.get()) {
								// First branch: the stack count is no more than the held case's
								// damage value. Example: damage 10 and a stack of 4 give a new
								// case damaged 10 - 4 = 6 and an emptied slot.
								if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
									// Read before the swap; after setItemInHand the main hand
									// returns the new undamaged case.
									CaseDamage = (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									// Replaces either case variant with a new regular hand gun
									// case of count 1, so every later slot in this scan reads this
									// new stack.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											// Builds the replacement; the slot argument is ignored
											// and only the amount sets the count.
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									// Marks the player inventory changed after the main-hand swap.
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damages the new case by the old damage minus the rounds
									// taken, only on a ServerLevel; the callback is empty, so
									// nothing extra runs if the item breaks.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY)
												.hurtAndBreak((int) (CaseDamage - itemstackiterator.getCount()), _level, null, _entity -> {
												});
									// Writes an empty stack into the scanned slot, since all its
									// rounds went into the case.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else if (
										(entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN_CASE
												.get()) {
									// Second branch: the count exceeds the damage value and the
									// held case is the O_ variant. It becomes a regular case
									// damaged by its max damage minus the count, so with max
									// damage 20 and 5 rounds the damage becomes 15.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// getMaxDamage is read from the main hand after the swap, so
									// it is the regular case's maximum; both operands are int, so
									// no cast is needed.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
												(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount(), _level, null, _entity -> {
												});
									// This branch also takes every round from the slot, so the
									// slot is emptied.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else {
									// Third branch: the count exceeds the damage value on a
									// regular case. The case is left at zero damage and only the
									// surplus stays; damage 3 and a stack of 10 leave a fresh case
									// and 7 rounds.
									CaseDamage = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									// No hurtAndBreak follows in this branch, so the case keeps
									// zero damage on both client and server.
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Rebuilds the slot as a new stack of hand gun rounds holding
									// the surplus, which is at least 1 because this branch needs a
									// count greater than CaseDamage.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get()).copy();
										_setstack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								}
							}
							// Later stacks load into what is left. On the server, damage 10 with
							// stacks of 4 then 8 gives damage 6, then a fresh case with 2 rounds
							// left in the second slot; once damage is 0, further stacks take the
							// third branch and keep their counts.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
		}
		// Magnum family, entered for the regular or O_ magnum case; it runs the same three-branch
		// refill with magnum rounds.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM_CASE.get()
				|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM_CASE.get()) {
			// Swings even if the inventory holds no magnum rounds.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				// Restarts the slot counter so writes follow this loop's index.
				SlotNumber = 0;
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _itemHandlerModifiable19) {
					for (int index4 = 0; index4 < _itemHandlerModifiable19.getSlots(); index4++) {
						// Copy keeps the original count for the arithmetic below after the slot is
						// replaced.
						ItemStack itemstackiterator = _itemHandlerModifiable19.getStackInSlot(index4).copy();
						{
							// Stacks other than magnum rounds are skipped but still counted.
							if (itemstackiterator.getItem() == FirearmsModItems.MAGNUM_BULLET.get()) {
								// First branch: count no more than the damage value. Example:
								// damage 6 and 6 rounds give a case damaged 0 and an empty slot.
								if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
									CaseDamage = (entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									// Swaps in a new magnum case of count 1 before any damage is
									// applied to it.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Sets damage to the captured value minus the rounds, on a
									// ServerLevel only.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY)
												.hurtAndBreak((int) (CaseDamage - itemstackiterator.getCount()), _level, null, _entity -> {
												});
									// Empties the slot whose rounds were all loaded.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else if (
										(entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM_CASE
												.get()) {
									// Second branch: an O_ magnum case with more rounds than its
									// damage value becomes a regular case damaged by its max minus
									// the count.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// The max damage read here belongs to the new regular case now
									// in the main hand.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
												(entity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount(), _level, null, _entity -> {
												});
									// Slot emptied; all its rounds are counted into the case.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else {
									// Third branch: a regular case with more rounds than its
									// damage value; CaseDamage rounds are taken and the rest stay
									// in the slot.
									CaseDamage = (entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Surplus rounds rewritten as a new magnum round stack; with
									// damage 2 and 9 rounds, 7 remain.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = new ItemStack(FirearmsModItems.MAGNUM_BULLET.get()).copy();
										_setstack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								}
							}
							// Counts every slot so SlotNumber keeps pace with the loop index.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
		}
		// Shotgun shell family, entered for the regular or O_ shell case; it runs the same
		// three-branch refill with shotgun shells.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN_SHELL_CASE.get()
				|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get()) {
			// Arm swing plays whether or not any shells are found.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				// Slot counter restarts at 0 for this scan.
				SlotNumber = 0;
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _itemHandlerModifiable33) {
					for (int index6 = 0; index6 < _itemHandlerModifiable33.getSlots(); index6++) {
						// Copy preserves the count used in the damage arithmetic.
						ItemStack itemstackiterator = _itemHandlerModifiable33.getStackInSlot(index6).copy();
						{
							// Only shotgun shells are loaded here.
							if (itemstackiterator.getItem() == FirearmsModItems.SHOT_GUN_SHELL.get()) {
								// First branch: the shells fit within the held case's damage
								// value.
								if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
									CaseDamage = (entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									// New shell case of count 1 replaces the held one, so later
									// slots read it.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damage set to the old value minus the shells, on a
									// ServerLevel only.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.hurtAndBreak((int) (CaseDamage - itemstackiterator.getCount()), _level, null, _entity -> {
												});
									// Slot emptied after all its shells are loaded.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else if (
										(entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN_SHELL_CASE
												.get()) {
									// Second branch: an O_ shell case with more shells than its
									// damage value becomes a regular case.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damage equals the new case's max damage minus the shell
									// count.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
												(entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount(), _level, null, _entity -> {
												});
									// Slot emptied in this branch too.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else {
									// Third branch: a regular shell case with more shells than its
									// damage value ends at zero damage.
									CaseDamage = (entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Surplus shells rewritten into the slot as count minus
									// CaseDamage.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = new ItemStack(FirearmsModItems.SHOT_GUN_SHELL.get()).copy();
										_setstack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								}
							}
							// Advances the slot counter once per slot.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
		}
		// Assault family, entered for the regular or O_ assault case; it runs the same
		// three-branch refill with assault rounds.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_CASE.get()
				|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_CASE.get()) {
			// Swing plays for any held assault case.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				// Slot counter restarts at 0 for this scan.
				SlotNumber = 0;
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _itemHandlerModifiable47) {
					for (int index8 = 0; index8 < _itemHandlerModifiable47.getSlots(); index8++) {
						// Copy keeps the pre-refill count.
						ItemStack itemstackiterator = _itemHandlerModifiable47.getStackInSlot(index8).copy();
						{
							// Only assault rounds are loaded here.
							if (itemstackiterator.getItem() == FirearmsModItems.ASSAULT_BULLET.get()) {
								// First branch: the rounds fit within the damage value, so the
								// slot is fully consumed.
								if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
									CaseDamage = (entity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									// New assault case of count 1 replaces the held one.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damage becomes the captured damage minus the rounds, server
									// level only.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY)
												.hurtAndBreak((int) (CaseDamage - itemstackiterator.getCount()), _level, null, _entity -> {
												});
									// Empties the consumed slot.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else if (
										(entity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_CASE
												.get()) {
									// Second branch: an O_ assault case holding more rounds than
									// its damage value becomes a regular case.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damage is max damage minus the rounds, using the new regular
									// case's max.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
												(entity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount(), _level, null, _entity -> {
												});
									// Slot emptied after loading.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else {
									// Third branch: a regular assault case with surplus rounds is
									// filled to zero damage.
									CaseDamage = (entity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// The remaining count minus CaseDamage goes back into the slot
									// as new assault rounds.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = new ItemStack(FirearmsModItems.ASSAULT_BULLET.get()).copy();
										_setstack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								}
							}
							// Counts every slot, matching or not.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
		}
		// Rifle family, entered for the regular or O_ rifle case; it runs the same three-branch
		// refill with rifle rounds.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE_CASE.get()
				|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE_CASE.get()) {
			// Swing plays for any held rifle case.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				// Slot counter restarts at 0 for this scan.
				SlotNumber = 0;
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _itemHandlerModifiable61) {
					for (int index10 = 0; index10 < _itemHandlerModifiable61.getSlots(); index10++) {
						// Copy keeps the count used below.
						ItemStack itemstackiterator = _itemHandlerModifiable61.getStackInSlot(index10).copy();
						{
							// Only rifle rounds are loaded here.
							if (itemstackiterator.getItem() == FirearmsModItems.RIFLE_BULLET.get()) {
								// First branch: all of this stack's rounds fit within the damage
								// value.
								if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
									CaseDamage = (entity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									// New rifle case of count 1 replaces the held one.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Server-side damage set to the captured damage minus the
									// rounds.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY)
												.hurtAndBreak((int) (CaseDamage - itemstackiterator.getCount()), _level, null, _entity -> {
												});
									// Consumed slot emptied.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else if (
										(entity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE_CASE
												.get()) {
									// Second branch: an O_ rifle case with more rounds than its
									// damage value becomes a regular case.
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Damage equals the new case's max damage minus the rounds.
									if (world instanceof ServerLevel _level)
										(entity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
												(entity instanceof LivingEntity _livEnt26 ? _livEnt26.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount(), _level, null, _entity -> {
												});
									// Slot emptied in this branch as well.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = ItemStack.EMPTY.copy();
										_setstack.setCount(1);
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								} else {
									// Third branch: a regular rifle case with surplus rounds is
									// left at zero damage.
									CaseDamage = (entity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
									if (entity instanceof LivingEntity _entity)
										_entity.setItemInHand(InteractionHand.MAIN_HAND, (new Object() {
											public ItemStack getItemStack(int sltid, int amount) {
												ItemStack _setstack = new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy();
												_setstack.setCount(amount);
												return _setstack;
											}
										}.getItemStack(0, 1)));
									if (entity instanceof Player _player)
										_player.getInventory().setChanged();
									// Surplus rifle rounds, count minus CaseDamage, are written
									// back into the slot.
									if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null)instanceof IItemHandlerModifiable _modHandlerFilled) {
										ItemStack _setstack = new ItemStack(FirearmsModItems.RIFLE_BULLET.get()).copy();
										_setstack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
										_modHandlerFilled.setStackInSlot((int) SlotNumber, _setstack);
									}
								}
							}
							// Advances once per slot, keeping the write index aligned with the
							// loop.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
		}
	}
}
