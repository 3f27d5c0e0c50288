/*
 * Refills a held ammunition case from matching loose rounds in the holder's inventory when an item
 * is right-clicked. Five case families go through the same steps, and each pairs a case item and
 * its O_ variant with one bullet item. The held stack's damage value counts the rounds it is
 * missing. For each inventory slot with the matching bullet, the held stack is replaced by a fresh
 * base case. Either the case is damaged down by the slot's count and the slot is emptied, or the
 * case is left undamaged and the slot keeps the surplus. The main hand is read again for every
 * slot, and the family blocks test distinct items, so at most one block acts per call.
 */
package net.mcreator.testmoda.procedures;

import javax.annotation.Nullable;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * The annotation registers the static handler below on the event bus, so right-click events reach
 * it without any explicit registration call.
 */
@EventBusSubscriber
public class BulletStorageProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem fires separately for each hand. Only the event whose hand equals
		// getUsedItemHand() goes on to execute, so one click runs the logic for a single hand
		// event.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns at once for a null entity. A non-living entity sees ItemStack.EMPTY as its held
	 * item, so none of the five family blocks match it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// SlotNumber tracks the loop index. It is reset to 0 before each loop and raised once per
		// slot, and its int cast names the slot that gets written back.
		double SlotNumber = 0;
		// CaseDamage keeps the held case's damage value from before the swap, because the new
		// stack put in the hand starts at 0 damage.
		double CaseDamage = 0;
		// A held case takes matching bullets from the inventory; its damage value counts the missing rounds.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN_CASE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN_CASE.get()) {
			// The main hand swings as soon as a case is held, even when no slot holds a matching
			// bullet.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			SlotNumber = 0;
			// Only an item handler that is an IItemHandlerModifiable is used, since slots are
			// written back with setStackInSlot. Without one, the swing still happens but no rounds
			// move.
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
				for (int index = 0; index < _modHandlerEnt.getSlots(); index++) {
					// The slot is read as a copy, so later writes go through setStackInSlot and
					// never edit this stack directly.
					ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(index).copy();
					// Slots that don't hold the matching bullet are skipped, but SlotNumber still
					// advances for them.
					if (itemstackiterator.getItem() == FirearmsModItems.HAND_GUN_BULLET.get()) {
						// When the slot's count is at most the missing rounds, the whole slot fits
						// into the case. Example: held damage 10 with a slot of 4 rounds leaves
						// the new case at damage 6 and the slot empty.
						if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
							// The damage is read here, before setItemInHand replaces the held
							// stack.
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							// A new HAND_GUN_CASE stack replaces the held one, whether it was the
							// base or the O_ variant. Only the damage carried in CaseDamage
							// crosses over.
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// The damage is put back on the fresh stack with hurtAndBreak, and
							// only on a ServerLevel. The amount CaseDamage minus count is the old
							// damage lowered by the rounds added: 10 - 4 = 6.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((int) (CaseDamage - itemstackiterator.getCount())), _level, null, _stkprov -> {
										});
							// Every round in the slot went into the case, so the slot is set empty
							// by index.
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt0)
								_modHandlerEnt0.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN_CASE.get()) {
							// This branch is reached when the slot holds more rounds than the held
							// damage value and the held stack is the O_ variant. The new base case
							// is damaged to its own max damage minus the slot count, and the slot
							// is emptied, so all of its rounds are taken. Example: max 30 with a
							// slot of 12 gives damage 18.
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// getMaxDamage is read from the main hand after the swap, so it is the
							// fresh base case's maximum, not the O_ variant's.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount()),
												_level, null, _stkprov -> {
												});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt1)
								_modHandlerEnt1.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else {
							// Otherwise the slot holds more rounds than the case is missing. The
							// case becomes a fresh, undamaged base case and the slot keeps the
							// surplus. No damage call is made, since a new stack starts at 0.
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// The slot is rebuilt as a new bullet stack instead of having the
							// copied stack shrunk.
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt2) {
								ItemStack _bulletStack = new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get()).copy();
								// The count minus CaseDamage is at least 1, because this branch
								// needs the count to exceed the damage value. Example: damage 10
								// with a slot of 25 leaves 15 rounds in the slot.
								_bulletStack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
								_modHandlerEnt2.setStackInSlot((int) SlotNumber, _bulletStack);
							}
						}
					}
					// SlotNumber is raised for every slot, matched or not, so it always equals
					// index when setStackInSlot uses it.
					SlotNumber = SlotNumber + 1;
				}
			}
		}
		// The magnum family runs the same steps: MAGNUM_CASE or O_MAGNUM_CASE in hand,
		// MAGNUM_BULLET in the slots, and MAGNUM_CASE as the refilled stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM_CASE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM_CASE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			SlotNumber = 0;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
				for (int index1 = 0; index1 < _modHandlerEnt.getSlots(); index1++) {
					// After the first match, later slots see a held MAGNUM_CASE carrying whatever
					// damage that match left. The O_ branch can therefore fire at most once per
					// loop.
					ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(index1).copy();
					if (itemstackiterator.getItem() == FirearmsModItems.MAGNUM_BULLET.get()) {
						// Example: a held magnum case at damage 6 with a slot of 6 rounds takes
						// this branch and ends at damage 0 on the server.
						if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// hurtAndBreak runs only on a ServerLevel, so on any other level the
							// swapped case keeps 0 damage from this branch.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((int) (CaseDamage - itemstackiterator.getCount())), _level, null, _stkprov -> {
										});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt1)
								_modHandlerEnt1.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM_CASE.get()) {
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// The amount is the fresh MAGNUM_CASE's max damage minus the slot
							// count, so the case ends up missing max minus count rounds.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount()),
												_level, null, _stkprov -> {
												});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt2)
								_modHandlerEnt2.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt3) {
								ItemStack _bulletStack = new ItemStack(FirearmsModItems.MAGNUM_BULLET.get()).copy();
								// Example: damage 2 with a slot of 9 magnum rounds leaves 7 in the
								// slot and a full case.
								_bulletStack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
								_modHandlerEnt3.setStackInSlot((int) SlotNumber, _bulletStack);
							}
						}
					}
					SlotNumber = SlotNumber + 1;
				}
			}
		}
		// The shotgun-shell family runs the same steps with SHOT_GUN_SHELL_CASE,
		// O_SHOT_GUN_SHELL_CASE and SHOT_GUN_SHELL.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN_SHELL_CASE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			SlotNumber = 0;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
				for (int index2 = 0; index2 < _modHandlerEnt.getSlots(); index2++) {
					ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(index2).copy();
					// Each matching slot applies one of the three branches in turn, so several
					// slots can refill the case one after another within one loop.
					if (itemstackiterator.getItem() == FirearmsModItems.SHOT_GUN_SHELL.get()) {
						// Example: held damage 8 with a first slot of 3 shells gives damage 5. A
						// second slot of 5 then gives damage 0 and both slots end empty.
						if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((int) (CaseDamage - itemstackiterator.getCount())), _level, null, _stkprov -> {
										});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt2)
								_modHandlerEnt2.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get()) {
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// This branch is reached only while the held stack is still
							// O_SHOT_GUN_SHELL_CASE, which means on the first matching slot.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount()),
												_level, null, _stkprov -> {
												});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt3)
								_modHandlerEnt3.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt4) {
								ItemStack _bulletStack = new ItemStack(FirearmsModItems.SHOT_GUN_SHELL.get()).copy();
								// The surplus is the slot count minus the missing rounds, for
								// example 20 - 5 = 15 shells left in the slot.
								_bulletStack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
								_modHandlerEnt4.setStackInSlot((int) SlotNumber, _bulletStack);
							}
						}
					}
					// SlotNumber is raised once per slot here as well, matching index2.
					SlotNumber = SlotNumber + 1;
				}
			}
		}
		// The assault family runs the same steps with ASSAULT_CASE, O_ASSAULT_CASE and
		// ASSAULT_BULLET.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_CASE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_CASE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			SlotNumber = 0;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
				for (int index3 = 0; index3 < _modHandlerEnt.getSlots(); index3++) {
					ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(index3).copy();
					if (itemstackiterator.getItem() == FirearmsModItems.ASSAULT_BULLET.get()) {
						// The comparison reads the main hand as it stands now, which may already
						// be the case rebuilt by an earlier slot in this loop.
						if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((int) (CaseDamage - itemstackiterator.getCount())), _level, null, _stkprov -> {
										});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt4)
								_modHandlerEnt4.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_CASE.get()) {
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// Example: a fresh ASSAULT_CASE with max 30 and a slot of 40 rounds
							// gives 30 - 40 = -10 as the amount.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount()),
												_level, null, _stkprov -> {
												});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt5)
								_modHandlerEnt5.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt6) {
								ItemStack _bulletStack = new ItemStack(FirearmsModItems.ASSAULT_BULLET.get()).copy();
								// Example: damage 12 with a slot of 64 rounds leaves 52 in the
								// slot and the case at 0.
								_bulletStack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
								_modHandlerEnt6.setStackInSlot((int) SlotNumber, _bulletStack);
							}
						}
					}
					SlotNumber = SlotNumber + 1;
				}
			}
		}
		// The rifle family runs the same steps with RIFLE_CASE, O_RIFLE_CASE and RIFLE_BULLET. It
		// is the last of the five families checked.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE_CASE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE_CASE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			SlotNumber = 0;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
				for (int index4 = 0; index4 < _modHandlerEnt.getSlots(); index4++) {
					ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(index4).copy();
					if (itemstackiterator.getItem() == FirearmsModItems.RIFLE_BULLET.get()) {
						// Example: held damage 5 with a slot of 5 rifle rounds takes this branch,
						// since the comparison is inclusive, and the case ends at damage 0.
						if (itemstackiterator.getCount() <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((int) (CaseDamage - itemstackiterator.getCount())), _level, null, _stkprov -> {
										});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt5)
								_modHandlerEnt5.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE_CASE.get()) {
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							// The fresh RIFLE_CASE is damaged to its max minus the slot count, and
							// the slot is then cleared.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.hurtAndBreak(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - itemstackiterator.getCount()),
												_level, null, _stkprov -> {
												});
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt6)
								_modHandlerEnt6.setStackInSlot((int) SlotNumber, ((ItemStack.EMPTY).copy()));
						} else {
							CaseDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
							if (entity instanceof LivingEntity _entity)
								_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FirearmsModItems.RIFLE_CASE.get()).copy());
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
							if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt7) {
								ItemStack _bulletStack = new ItemStack(FirearmsModItems.RIFLE_BULLET.get()).copy();
								// The count minus CaseDamage is positive here, because this branch
								// needs the slot count to exceed the held damage value.
								_bulletStack.setCount((int) (itemstackiterator.getCount() - CaseDamage));
								_modHandlerEnt7.setStackInSlot((int) SlotNumber, _bulletStack);
							}
						}
					}
					// SlotNumber is raised for every slot, so the written slot always matches
					// index4.
					SlotNumber = SlotNumber + 1;
				}
			}
		}
	}
}
