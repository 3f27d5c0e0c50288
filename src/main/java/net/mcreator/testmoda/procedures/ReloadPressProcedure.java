/*
 * Handles a reload key press for the guns an entity holds. When the ReloadWait player variable is
 * clear, it finds which gun family is in the main hand, then which is in the off hand, and refills
 * each from the entity's item handler. A gun's damage value is read as the number of rounds it
 * lacks, so a reload swaps in a new stack of the loaded form and damages it again by whatever the
 * ammo could not cover. Ammo comes first from a stack of loose rounds and otherwise from a
 * damageable case item whose damage counts rounds already taken. Each successful reload sets and
 * syncs ReloadWait, tags the new gun for its reload animation when its class is listed, plays a
 * sound and queues work that clears the flag.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.AssaultRifleItem;
import net.mcreator.testmoda.item.BazookaItem;
import net.mcreator.testmoda.item.FAssaultRifleItem;
import net.mcreator.testmoda.item.FBazookaItem;
import net.mcreator.testmoda.item.FGatlingGunItem;
import net.mcreator.testmoda.item.FGrenadeGunItem;
import net.mcreator.testmoda.item.FHandGunItem;
import net.mcreator.testmoda.item.FMagnumItem;
import net.mcreator.testmoda.item.FRHandGunItem;
import net.mcreator.testmoda.item.FRMagnumItem;
import net.mcreator.testmoda.item.FRSubGunItem;
import net.mcreator.testmoda.item.FRifleItem;
import net.mcreator.testmoda.item.FShotGunItem;
import net.mcreator.testmoda.item.FSubGunItem;
import net.mcreator.testmoda.item.GatlingGunItem;
import net.mcreator.testmoda.item.GrenadeGunItem;
import net.mcreator.testmoda.item.HandGunItem;
import net.mcreator.testmoda.item.MagnumItem;
import net.mcreator.testmoda.item.RHandGunItem;
import net.mcreator.testmoda.item.RMagnumItem;
import net.mcreator.testmoda.item.RSubMachinGunItem;
import net.mcreator.testmoda.item.RifleItem;
import net.mcreator.testmoda.item.ShotGunItem;
import net.mcreator.testmoda.item.SubMachinGunItem;
import net.mcreator.testmoda.item.ZAssaultRifleItem;
import net.mcreator.testmoda.item.ZBazookaItem;
import net.mcreator.testmoda.item.ZGatlingGunItem;
import net.mcreator.testmoda.item.ZGrenadeGunItem;
import net.mcreator.testmoda.item.ZHandGunItem;
import net.mcreator.testmoda.item.ZMagnumItem;
import net.mcreator.testmoda.item.ZRifleItem;
import net.mcreator.testmoda.item.ZShotGunItem;
import net.mcreator.testmoda.item.ZSubGunItem;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Holds no fields of its own. The only state kept between calls is the entity's ReloadWait
 * variable and the delayed task that clears it.
 */
public class ReloadPressProcedure {
	/**
	 * x, y, z are used only to place the reload sound. The entity supplies the held items, the
	 * inventory and the player variables. A null entity ends the call at once. A non-living entity
	 * reads as holding empty stacks, so no family matches and nothing changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Gun is the replacement for the held item. It stays the empty stack when no family
		// matches, and that is what the gate before each reload tests.
		ItemStack Gun = ItemStack.EMPTY;
		// Bullet is a copy of the loose-round stack that was found. Its count is rewritten before
		// it goes back into the same slot.
		ItemStack Bullet = ItemStack.EMPTY;
		// BulletCase is a copy of the case found in inventory. OBulletCase is the separate item
		// that is put in that case's slot when the case is used up.
		ItemStack BulletCase = ItemStack.EMPTY;
		ItemStack OBulletCase = ItemStack.EMPTY;
		// SlotNumber counts the slots passed before the break, so it ends as the index of the
		// matching slot. It is a double and is cast to int when the stack is written back.
		double SlotNumber = 0;
		double GunMax = 0;
		// GunDamage holds the number of rounds the held gun lacks, taken from its damage value or,
		// for O, OZ and OR forms, from the replacement's full max damage.
		double GunDamage = 0;
		// CaseMax is the case's capacity and CaseDamage is the part already spent. CaseMax above
		// zero is the marker that a case was found, because it stays 0 otherwise.
		double CaseMax = 0;
		double CaseDamage = 0;
		// BulletNumber is the count of the loose-round stack that was found. Zero means no such
		// stack was found.
		double BulletNumber = 0;
		// ReloadWait is checked only once, here, for both hands. So one press can reload the
		// main-hand gun and the off-hand gun together, and while the flag is set a press does
		// nothing at all.
		if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait)) {
			// Reset so that the gate for this hand sees only what this hand's search found. The
			// off-hand pass repeats the same reset.
			Gun = ItemStack.EMPTY.copy();
			BulletNumber = 0;
			CaseMax = 0;
			// First family: hand guns and sub machine guns in all their listed forms. They all
			// draw from hand-gun rounds and fall back to hand-gun cases.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SUB_MACHIN_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SUB_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SUB_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SUB_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SUB_GUN.get()))) {
				// These forms keep their current damage value as the number of rounds to refill.
				// The O and OZ forms go to the else branch instead.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_HAND_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SUB_MACHIN_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SUB_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_HAND_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SUB_GUN.get())) {
					// Both values are read from the held stack before it is replaced. After
					// setItemInHand, the main hand returns the new stack.
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_HAND_GUN.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_HAND_GUN.get())) {
						// The replacement is a new stack of the item built from its defaults, not
						// a copy of the held one. Durability items start undamaged, which the
						// later shortfall arithmetic relies on.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.HAND_GUN.get()).copy();
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_HAND_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.F_HAND_GUN.get()).copy();
						} else {
							// Only Z_HAND_GUN reaches this else in the hand-gun group.
							Gun = new ItemStack(FirearmsModItems.Z_HAND_GUN.get()).copy();
						}
					} else {
						// Only SUB_MACHIN_GUN, Z_SUB_GUN and F_SUB_GUN reach here. The final else
						// therefore covers Z_SUB_GUN.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SUB_MACHIN_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.SUB_MACHIN_GUN.get()).copy();
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SUB_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.F_SUB_GUN.get()).copy();
						} else {
							Gun = new ItemStack(FirearmsModItems.Z_SUB_GUN.get()).copy();
						}
					}
				} else {
					// other variants become their base gun, counted as fully unloaded
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_HAND_GUN.get())) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.HAND_GUN.get()).copy();
						} else {
							Gun = new ItemStack(FirearmsModItems.Z_HAND_GUN.get()).copy();
						}
					} else {
						// The remaining matches are O_SUB_GUN and OZ_SUB_GUN. Each maps to its
						// plain or Z form.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SUB_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.SUB_MACHIN_GUN.get()).copy();
						} else {
							Gun = new ItemStack(FirearmsModItems.Z_SUB_GUN.get()).copy();
						}
					}
					// The damage is set to the new stack's max, so the whole capacity is refilled.
					// For example, a max damage of 12 means 12 rounds are needed.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				// Only the first slot holding loose hand-gun rounds is used. Further stacks of the
				// same rounds are not touched by this press.
				SlotNumber = 0;
				// If the entity has no modifiable item handler, nothing is found. BulletNumber and
				// CaseMax then stay 0, and the gate skips this hand.
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							// The slot is copied so that reading never changes the inventory.
							// Every change goes through setStackInSlot later.
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							if ((itemstackiterator).getItem() == FirearmsModItems.HAND_GUN_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							// This line is reached only for a slot that did not match, so
							// SlotNumber equals idx at the break. With no match it ends at the
							// slot count, but BulletNumber then stays 0 and the value is not used
							// for rounds.
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// Cases are searched only when no loose rounds were found. Loose rounds therefore
				// always take priority over a case.
				if (BulletNumber == 0) {
					// Reset because the failed search for rounds left SlotNumber at the slot
					// count.
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.HAND_GUN_CASE.get()) {
									// The case's spent part is CaseDamage, so CaseMax minus
									// CaseDamage is the number of rounds it still holds.
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									// OBulletCase is built now so that the write-back can put it
									// in the case's slot if the case runs out.
									OBulletCase = new ItemStack(FirearmsModItems.O_HAND_GUN_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Second family: rifles and gatling guns in all their listed forms. They draw from
			// rifle rounds and fall back to rifle cases, with the same steps as the hand-gun
			// family.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GATLING_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GATLING_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GATLING_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GATLING_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GATLING_GUN.get()))) {
				// Forms that are not O or OZ keep their own damage as the shortfall.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_RIFLE.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GATLING_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GATLING_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_RIFLE.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GATLING_GUN.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_RIFLE.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_RIFLE.get())) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE.get())) {
							Gun = new ItemStack(FirearmsModItems.RIFLE.get()).copy();
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_RIFLE.get())) {
							Gun = new ItemStack(FirearmsModItems.F_RIFLE.get()).copy();
						} else {
							// Only Z_RIFLE reaches this else in the rifle group.
							Gun = new ItemStack(FirearmsModItems.Z_RIFLE.get()).copy();
						}
					} else {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GATLING_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.GATLING_GUN.get()).copy();
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GATLING_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.F_GATLING_GUN.get()).copy();
						} else {
							// Only Z_GATLING_GUN reaches this else.
							Gun = new ItemStack(FirearmsModItems.Z_GATLING_GUN.get()).copy();
						}
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE.get())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_RIFLE.get())) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE.get())) {
							Gun = new ItemStack(FirearmsModItems.RIFLE.get()).copy();
						} else {
							Gun = new ItemStack(FirearmsModItems.Z_RIFLE.get()).copy();
						}
					} else {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GATLING_GUN.get())) {
							Gun = new ItemStack(FirearmsModItems.GATLING_GUN.get()).copy();
						} else {
							Gun = new ItemStack(FirearmsModItems.Z_GATLING_GUN.get()).copy();
						}
					}
					// O and OZ rifles and gatling guns count as missing their whole capacity,
					// which is the new stack's max damage.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				// The rifle-round search starts from slot 0 again, so SlotNumber left over from an
				// earlier block has no effect.
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							if ((itemstackiterator).getItem() == FirearmsModItems.RIFLE_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The fallback to a case runs only when no rifle rounds were found.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.RIFLE_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									// The O case is prepared for when this rifle case would be
									// used up.
									OBulletCase = new ItemStack(FirearmsModItems.O_RIFLE_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Magnum family. It has no sub-group split, so one chain picks MAGNUM, F_MAGNUM or
			// Z_MAGNUM for the kept forms.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_MAGNUM.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_MAGNUM.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_MAGNUM.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM.get())) {
						Gun = new ItemStack(FirearmsModItems.MAGNUM.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_MAGNUM.get())) {
						Gun = new ItemStack(FirearmsModItems.F_MAGNUM.get()).copy();
					} else {
						// Only Z_MAGNUM reaches this else.
						Gun = new ItemStack(FirearmsModItems.Z_MAGNUM.get()).copy();
					}
				} else {
					// The else branch covers O_MAGNUM and OZ_MAGNUM, which map to MAGNUM and
					// Z_MAGNUM.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM.get())) {
						Gun = new ItemStack(FirearmsModItems.MAGNUM.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_MAGNUM.get()).copy();
					}
					// The O forms count as empty, so the need equals the new magnum's max damage.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// Magnums take their own round item, not hand-gun rounds.
							if ((itemstackiterator).getItem() == FirearmsModItems.MAGNUM_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The magnum case is searched only when no magnum rounds were found.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.MAGNUM_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									// The replacement case used when the magnum case runs out.
									OBulletCase = new ItemStack(FirearmsModItems.O_MAGNUM_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Shotgun family, fed by shells and by shell cases.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SHOT_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SHOT_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SHOT_GUN.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SHOT_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SHOT_GUN.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					// The kept forms map to themselves, and Z_SHOT_GUN is the only one left for
					// the else.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.SHOT_GUN.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SHOT_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.F_SHOT_GUN.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_SHOT_GUN.get()).copy();
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.SHOT_GUN.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_SHOT_GUN.get()).copy();
					}
					// O and OZ shotguns count as missing every shell.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// Only the first shell stack found is drawn from.
							if ((itemstackiterator).getItem() == FirearmsModItems.SHOT_GUN_SHELL.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The shell-case fallback runs only when BulletNumber is still 0.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.SHOT_GUN_SHELL_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									OBulletCase = new ItemStack(FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Assault-rifle family, fed by assault rounds and by assault cases.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_ASSAULT_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_ASSAULT_RIFLE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_ASSAULT_RIFLE.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_RIFLE.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_ASSAULT_RIFLE.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_ASSAULT_RIFLE.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_RIFLE.get())) {
						Gun = new ItemStack(FirearmsModItems.ASSAULT_RIFLE.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_ASSAULT_RIFLE.get())) {
						Gun = new ItemStack(FirearmsModItems.F_ASSAULT_RIFLE.get()).copy();
					} else {
						// Only Z_ASSAULT_RIFLE reaches this else.
						Gun = new ItemStack(FirearmsModItems.Z_ASSAULT_RIFLE.get()).copy();
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_RIFLE.get())) {
						Gun = new ItemStack(FirearmsModItems.ASSAULT_RIFLE.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_ASSAULT_RIFLE.get()).copy();
					}
					// O and OZ assault rifles count as missing their full capacity.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// The first stack of assault rounds is taken.
							if ((itemstackiterator).getItem() == FirearmsModItems.ASSAULT_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The assault case is tried only when no loose assault rounds were found.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.ASSAULT_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									OBulletCase = new ItemStack(FirearmsModItems.O_ASSAULT_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Grenade-gun family. No case search follows this block, so without a stack of grenade
			// ammo CaseMax stays 0 and the gun is not reloaded.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GRENADE_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GRENADE_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GRENADE_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GRENADE_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GRENADE_GUN.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GRENADE_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GRENADE_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GRENADE_GUN.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GRENADE_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.GRENADE_GUN.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GRENADE_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.F_GRENADE_GUN.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_GRENADE_GUN.get()).copy();
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GRENADE_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.GRENADE_GUN.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_GRENADE_GUN.get()).copy();
					}
					// O and OZ grenade guns count as missing their full capacity.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// The only ammo source for this family.
							if ((itemstackiterator).getItem() == FirearmsModItems.GRENADE_AMMO.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
			// Bazooka family. Like the grenade gun, it has no case fallback, so only a stack of
			// rocket ammo can reload it.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.BAZOOKA.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_BAZOOKA.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_BAZOOKA.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_BAZOOKA.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_BAZOOKA.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.BAZOOKA.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_BAZOOKA.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_BAZOOKA.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.BAZOOKA.get())) {
						Gun = new ItemStack(FirearmsModItems.BAZOOKA.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_BAZOOKA.get())) {
						Gun = new ItemStack(FirearmsModItems.F_BAZOOKA.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_BAZOOKA.get()).copy();
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_BAZOOKA.get())) {
						Gun = new ItemStack(FirearmsModItems.BAZOOKA.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.Z_BAZOOKA.get()).copy();
					}
					// O and OZ bazookas count as missing their full capacity.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// The only ammo source for this family.
							if ((itemstackiterator).getItem() == FirearmsModItems.ROCKET_AMMO.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
			}
			// Gate: a family matched, because Gun is no longer the empty stack's item, and either
			// loose rounds or a case was found. Gun, BulletNumber and CaseMax were reset before
			// the family tests, so only this hand's results can pass.
			if (!(Gun.getItem() == ItemStack.EMPTY.getItem()) && ((BulletNumber > 0) || (CaseMax > 0))) {
				{
					// The flag is set and synced before anything changes. Presses are then ignored
					// until the queued task clears it.
					FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
					_vars.ReloadWait = true;
					_vars.syncPlayerVariables(entity);
				}
				// Loose rounds are used whenever any were found. The case branch below runs only
				// when BulletNumber is 0, which past the gate means CaseMax was set.
				if (BulletNumber > 0) {
					// With more rounds than needed, the stack keeps the surplus and the gun is
					// left full. For example, 30 rounds and a GunDamage of 12 leave a stack of 18
					// and a gun with damage 0. Equal counts take the else branch.
					if (BulletNumber > GunDamage) {
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = Bullet.copy();
								// A copy of the found stack with the new count goes back into the
								// same slot. SlotNumber still points at it, since nothing moved in
								// between.
								_setstack.setCount((int) (BulletNumber - GunDamage));
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							// The held gun is replaced by a count-1 copy of Gun. For a player, the
							// inventory is then marked changed.
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						// With too few rounds, or exactly enough, the whole stack is used, its
						// slot is cleared and the gun is damaged by the shortfall. For example, a
						// GunDamage of 12 and 5 rounds give an empty slot and a gun with damage 7.
						// With 12 rounds the damage is 0.
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = ItemStack.EMPTY.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						// The main hand is read again after setItemInHand, so the damage lands on
						// the new stack. BulletNumber is at least 1 here, so the amount is below
						// GunDamage. It is applied only when world is a ServerLevel; elsewhere the
						// new gun stays at its default damage.
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) (GunDamage - BulletNumber), _level, null,
									_stkprov -> {
									});
					}
				} else {
					// CaseMax minus CaseDamage is the number of rounds left in the case. Only when
					// that is strictly more than the gun needs does the case pay it all. For
					// example, a case with max 100 and damage 40 holds 60; a GunDamage of 12 moves
					// the case to damage 52 and leaves the gun full.
					if ((CaseMax - CaseDamage) > GunDamage) {
						// The copy is damaged before it is written back, so the slot receives the
						// spent case. Off a ServerLevel the copy is written back with its old
						// damage.
						if (world instanceof ServerLevel _level)
							BulletCase.hurtAndBreak((int) GunDamage, _level, null, _stkprov -> {
							});
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = BulletCase.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						// Here the case cannot cover the need, because what it holds is at most
						// GunDamage. Its slot gets a new O case, and the gun takes every round
						// that was left. For example, 10 left and a GunDamage of 12 give a gun
						// with damage 2; exactly 12 left gives damage 0.
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = OBulletCase.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						// CaseDamage minus CaseMax plus GunDamage is GunDamage minus the rounds
						// the case held. In this branch it is zero or more.
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) (CaseDamage - CaseMax + GunDamage), _level, null,
									_stkprov -> {
									});
					}
				}
				// Each test reads the main hand after the swap, so a matching class puts the
				// geckoAnim value reload into the new stack's custom data. The tag is not carried
				// over from the held stack, since Gun was built fresh.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof HandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FHandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZHandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SubMachinGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof RifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof GatlingGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FGatlingGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZGatlingGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof MagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ShotGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FShotGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZShotGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof AssaultRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FAssaultRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZAssaultRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof GrenadeGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FGrenadeGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZGrenadeGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof BazookaItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FBazookaItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZBazookaItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "reload"));
				}
				// On the server, the sound goes to nearby players with none excluded. On a client
				// it plays only locally. Both use the x, y, z given to execute.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:reload")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:reload")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Clears ReloadWait and syncs it after a delay of 35, as counted by
				// FirearmsMod.queueServerWork. The lambda captures this entity, so the same
				// entity's flag is cleared.
				FirearmsMod.queueServerWork(35, () -> {
					{
						FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
						_vars.ReloadWait = false;
						_vars.syncPlayerVariables(entity);
					}
				});
			}
			// Off-hand pass. Resetting these three keeps the off-hand gate apart from the
			// main-hand result. It runs after the main-hand writes, so its search sees the rounds
			// or cases the main hand already took.
			Gun = ItemStack.EMPTY.copy();
			BulletNumber = 0;
			CaseMax = 0;
			// Only the R-prefixed hand guns and sub machine guns, with their OR and FR forms, are
			// handled in the off hand. They use the same hand-gun rounds and cases as the first
			// main-hand family.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_SUB_MACHIN_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_SUB_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_HAND_GUN.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_SUB_GUN.get()))) {
				// The R and FR forms keep their damage as the shortfall. The OR forms fall to the
				// else branch.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_HAND_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_SUB_MACHIN_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_HAND_GUN.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_SUB_GUN.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_HAND_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.R_HAND_GUN.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_HAND_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.FR_HAND_GUN.get()).copy();
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_SUB_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.FR_SUB_GUN.get()).copy();
					} else {
						// Only R_SUB_MACHIN_GUN reaches this else.
						Gun = new ItemStack(FirearmsModItems.R_SUB_MACHIN_GUN.get()).copy();
					}
				} else {
					// The remaining matches are OR_HAND_GUN and OR_SUB_GUN, mapped to R_HAND_GUN
					// and R_SUB_MACHIN_GUN.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_HAND_GUN.get())) {
						Gun = new ItemStack(FirearmsModItems.R_HAND_GUN.get()).copy();
					} else {
						Gun = new ItemStack(FirearmsModItems.R_SUB_MACHIN_GUN.get()).copy();
					}
					// The OR forms count as missing their full capacity.
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				// The search starts at slot 0 again, so it can land on a stack that the main-hand
				// reload has just reduced.
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							if ((itemstackiterator).getItem() == FirearmsModItems.HAND_GUN_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The hand-gun case is tried only when no loose hand-gun rounds are left.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.HAND_GUN_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									OBulletCase = new ItemStack(FirearmsModItems.O_HAND_GUN_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// Off-hand magnums: R_MAGNUM and FR_MAGNUM keep their damage. OR_MAGNUM, the only
			// other match, becomes R_MAGNUM and counts as empty.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_MAGNUM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_MAGNUM.get()))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_MAGNUM.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
					Gun = new ItemStack(FirearmsModItems.R_MAGNUM.get()).copy();
				} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_MAGNUM.get())) {
					GunMax = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getMaxDamage();
					GunDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
					Gun = new ItemStack(FirearmsModItems.FR_MAGNUM.get()).copy();
				} else {
					// Gun is set first here, because GunMax and GunDamage are read from the new
					// stack's max damage.
					Gun = new ItemStack(FirearmsModItems.R_MAGNUM.get()).copy();
					GunMax = Gun.getMaxDamage();
					GunDamage = Gun.getMaxDamage();
				}
				SlotNumber = 0;
				if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
					for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
						{
							ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
							// Off-hand magnums draw on the same magnum rounds as the main-hand
							// magnum family.
							if ((itemstackiterator).getItem() == FirearmsModItems.MAGNUM_BULLET.get()) {
								Bullet = (itemstackiterator).copy();
								BulletNumber = (itemstackiterator).getCount();
								break;
							}
							SlotNumber = SlotNumber + 1;
						}
					}
				}
				// The magnum-case fallback runs only when no magnum rounds were found.
				if (BulletNumber == 0) {
					SlotNumber = 0;
					if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandlerIter)) {
						for (int idx = 0; idx < _modHandlerIter.getSlots(); idx++) {
							{
								ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(idx).copy();
								if ((itemstackiterator).getItem() == FirearmsModItems.MAGNUM_CASE.get()) {
									CaseMax = (itemstackiterator).getMaxDamage();
									CaseDamage = (itemstackiterator).getDamageValue();
									BulletCase = (itemstackiterator).copy();
									OBulletCase = new ItemStack(FirearmsModItems.O_MAGNUM_CASE.get()).copy();
									break;
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				}
			}
			// This uses the same gate and ammo arithmetic as the main hand, but every swap targets
			// InteractionHand.OFF_HAND and every damage is applied to the off-hand stack.
			if (!(Gun.getItem() == ItemStack.EMPTY.getItem()) && ((BulletNumber > 0) || (CaseMax > 0))) {
				{
					FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
					// If both hands reload on one press, the flag is set twice and two clearing
					// tasks are queued. The first one to run clears it.
					_vars.ReloadWait = true;
					_vars.syncPlayerVariables(entity);
				}
				if (BulletNumber > 0) {
					// With surplus rounds, the slot keeps the surplus and the off-hand gun is left
					// full, just as in the main-hand case.
					if (BulletNumber > GunDamage) {
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = Bullet.copy();
								_setstack.setCount((int) (BulletNumber - GunDamage));
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						// With too few rounds, or exactly enough, the slot is cleared and the
						// off-hand gun is damaged by the shortfall.
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = ItemStack.EMPTY.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						// The off hand is read again after the swap, so only the new off-hand
						// stack takes the damage, and only on a ServerLevel.
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).hurtAndBreak((int) (GunDamage - BulletNumber), _level, null,
									_stkprov -> {
									});
					}
				} else {
					// The off-hand case pays the whole need only when the rounds it holds strictly
					// exceed GunDamage.
					if ((CaseMax - CaseDamage) > GunDamage) {
						// The copy is damaged before it is written back into SlotNumber.
						if (world instanceof ServerLevel _level)
							BulletCase.hurtAndBreak((int) GunDamage, _level, null, _stkprov -> {
							});
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = BulletCase.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						// The case is used up: its slot gets OBulletCase and the gun takes
						// whatever the case held.
						if (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null)) instanceof IItemHandlerModifiable _modHandler)) {
							{
								ItemStack _setstack = OBulletCase.copy();
								_setstack.setCount(1);
								_modHandler.setStackInSlot((int) SlotNumber, _setstack);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = Gun.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						// The amount is GunDamage minus the rounds left in the case, applied to
						// the new off-hand stack.
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).hurtAndBreak((int) (CaseDamage - CaseMax + GunDamage), _level, null,
									_stkprov -> {
									});
					}
				}
				// These class tests read the off hand after the swap, so the reload tag goes on
				// the new off-hand stack.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof RHandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRHandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof RSubMachinGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof RMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY),
							tag -> tag.putString("geckoAnim", "reload"));
				}
				// The same reload sound is played for the off-hand reload. If both hands reloaded,
				// it plays twice.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:reload")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:reload")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The off-hand reload queues its own clearing of ReloadWait with the same delay as
				// the main hand.
				FirearmsMod.queueServerWork(35, () -> {
					{
						FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
						_vars.ReloadWait = false;
						_vars.syncPlayerVariables(entity);
					}
				});
			}
		}
	}
}
