/*
 * Handles releasing the zoom on a held firearm. It clears the player's SafetyLock flag, restores
 * adventure mode if the AdventureMode flag was set, and swaps a zoomed gun in the main hand back
 * to its unzoomed item. Z_ items return to the base gun, and OZ_ items return to an O_ gun. Only
 * the Z_ swaps carry durability over: the zoomed stack's damage is saved into the shared
 * ZoomDamage player variable before the stack is replaced, and on the server the new stack is then
 * worn down by that amount. Every matched swap also removes slowness, and finally the "defaut"
 * animation is set on the client or broadcast from the server.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Holds no state of its own; everything it reads or writes lives in the entity's attached
 * PLAYER_VARIABLES data or in its held items.
 */
public class ZoomReleasedProcedure {
	/**
	 * Can run with either a client or a server world, and the world decides which steps take
	 * effect. Durability copying and the broadcast need a ServerLevel, while the local animation
	 * runs only on the client.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any variable, item or effect is touched.
		if (entity == null)
			return;
		{
			// SafetyLock is cleared on every release, whatever is held. Each write to the
			// variables in this method is followed by syncPlayerVariables on the same entity.
			FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
			_vars.SafetyLock = false;
			_vars.syncPlayerVariables(entity);
		}
		// The AdventureMode flag works as a one-shot marker. It is cleared before the game mode is
		// set, so a later release without the flag set again leaves the game mode alone.
		if (entity.getData(FirearmsModVariables.PLAYER_VARIABLES).AdventureMode) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.AdventureMode = false;
				_vars.syncPlayerVariables(entity);
			}
			// Only a ServerPlayer's game mode changes; for any other entity the flag is still
			// cleared but nothing else happens.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.setGameMode(GameType.ADVENTURE);
		}
		// Swap each zoomed gun back to its normal variant, carrying over the durability of the zoomed one
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_HAND_GUN.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				// The damage must be read here, before setItemInHand below replaces the zoomed
				// stack. Read afterwards, it would be the fresh stack's damage of 0.
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				// A brand-new stack is built, so enchantments, custom names and other components
				// of the zoomed stack are not carried over; only the damage value is restored
				// below.
				ItemStack _setstack = new ItemStack(FirearmsModItems.HAND_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				// Marks the player inventory as changed after the direct write to the hand slot.
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Re-reads the main hand, which now holds the new base gun, and damages it by
			// ZoomDamage cast to int. For example, a zoomed stack with damage value 12 stores
			// ZoomDamage 12, so the fresh stack goes from damage 0 to 12. No player is passed, and
			// the break callback does nothing.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			// Slowness is removed whatever its source, once a zoomed gun has been swapped.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Each check is a separate if that re-reads the main hand. After a swap earlier in the
		// method, the later checks see the replacement item rather than the zoomed one.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_HAND_GUN.get()) {
			if (entity instanceof LivingEntity _entity) {
				// OZ_ guns map to O_ guns with a fresh stack and no damage transfer, so any wear
				// on the zoomed stack is dropped.
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_HAND_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Slowness is cleared here as well, even though no durability is copied for this pair.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Same save, replace, damage, unslow order as the hand gun: Z_MAGNUM returns to MAGNUM
		// with its damage copied through ZoomDamage.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_MAGNUM.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				// ZoomDamage is overwritten, not added to, so only the value read in this branch
				// is applied.
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.MAGNUM.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// If the world is not a ServerLevel, the swap still happens on that side but the new
			// stack keeps damage 0.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_MAGNUM.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_MAGNUM.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Z_SUB_GUN returns to SUB_MACHIN_GUN; the base item's name does not simply drop the Z_
		// prefix for this pair.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SUB_GUN.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.SUB_MACHIN_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// ZoomDamage stays stored in the player variables after the release, holding the last
			// Z_ gun's damage until the next Z_ release overwrites it.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_SUB_GUN returns to O_SUB_GUN with no damage carried over.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SUB_GUN.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_SUB_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_SHOT_GUN.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.SHOT_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// If the base item is damageable and the copied damage reaches its maximum,
			// hurtAndBreak breaks the new stack and the hand is left empty.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SHOT_GUN.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_SHOT_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Z_ASSAULT_RIFLE returns to ASSAULT_RIFLE in the same four steps; reading the damage must
		// stay before the hand slot is replaced.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_ASSAULT_RIFLE.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.ASSAULT_RIFLE.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_ASSAULT_RIFLE returns to O_ASSAULT_RIFLE, again without touching ZoomDamage.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_ASSAULT_RIFLE.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_ASSAULT_RIFLE.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// The copied number is applied as is, with no rescaling between the zoomed and base items'
		// maximum durability. Damage 30 on Z_GATLING_GUN becomes damage 30 on GATLING_GUN.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GATLING_GUN.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.GATLING_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_GATLING_GUN returns to O_GATLING_GUN; the held stack is replaced even if it was
		// nearly broken.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GATLING_GUN.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_GATLING_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Z_RIFLE returns to RIFLE with its damage copied.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_RIFLE.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.RIFLE.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// The (int) cast drops any fraction in ZoomDamage, so only the whole value is applied.
			// A value of 0 applies no damage and the stack stays fresh.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_RIFLE returns to O_RIFLE.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_RIFLE.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_RIFLE.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Z_GRENADE_GUN returns to GRENADE_GUN with damage copied, following the same order as the
		// other Z_ branches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_GRENADE_GUN.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.GRENADE_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_GRENADE_GUN returns to O_GRENADE_GUN with no damage carried over.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GRENADE_GUN.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_GRENADE_GUN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Z_BAZOOKA returns to BAZOOKA with damage copied through ZoomDamage.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.Z_BAZOOKA.get()) {
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.ZoomDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.BAZOOKA.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak((int) entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage, _level, null,
						_stkprov -> {
						});
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// OZ_BAZOOKA returns to O_BAZOOKA; this is the last swap check before the animation step.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_BAZOOKA.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(FirearmsModItems.O_BAZOOKA.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		}
		// Runs whether or not a gun was swapped: on the client, the "defaut" animation is set
		// locally on the entity, cast to Player, with the flag true.
		if (world.isClientSide())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "defaut", true);
		// On the server, and only for players, a message carrying "defaut", the entity id and true
		// is sent to every player in the dimension of the entity's level.
		if (!world.isClientSide() && entity instanceof Player)
			PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new SetupAnimationsProcedure.FirearmsModAnimationMessage("defaut", entity.getId(), true));
	}
}
