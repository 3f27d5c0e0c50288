/*
 * Handles one left-click tick of the sub gun by turning the holder out of adventure mode, filling
 * the air around the given position with rapid blocks, and then, if the fire checks pass, firing a
 * bullet, lighting a one-tick muzzle flash, playing the fire sound and wearing the gun. Every step
 * reads and writes the holder's FirearmsModVariables player data (AdventureMode, ReloadWait,
 * SafetyLock, cooldown and the mainLigth coordinates), syncing after each write. The cooldown
 * counter is bumped at the end of every call, so its parity decides whether the next call fires.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.entity.BulletEntity;
import net.mcreator.testmoda.init.FirearmsModBlocks;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.FSubGunItem;
import net.mcreator.testmoda.item.OSubGunItem;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SubGunLClickProcedure {
	/**
	 * The position (x, y, z) anchors the block cube and the sound, while the bullet and the flash
	 * use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BlockZ = 0;
		double BlockY = 0;
		double BlockX = 0;
		// Adventure mode is read from the server game mode on a ServerPlayer, or from the client
		// connection's player info on the client side, with false for anything else.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.ADVENTURE;
				else if (_ent.level().isClientSide() && _ent instanceof Player _player)
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.ADVENTURE;
				return false;
			}
		}.checkGamemode(entity)) {
			{
				// Records that the player was in adventure mode before switching, so other logic
				// can restore it.
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.AdventureMode = true;
				_vars.syncPlayerVariables(entity);
			}
			// Only a ServerPlayer can be switched, so on the client only the variable changes.
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SURVIVAL);
		}
		// Fill every air block in the 7x7x7 cube around the position with rapid blocks
		BlockZ = -3;
		// Offsets run from -3 to +3 on each axis (Z outer, Y middle, X inner), giving 7*7*7 = 343
		// positions; each offset is reset to -3 before its loop.
		for (int index0 = 0; index0 < 7; index0++) {
			BlockY = -3;
			for (int index1 = 0; index1 < 7; index1++) {
				BlockX = -3;
				for (int index2 = 0; index2 < 7; index2++) {
					// Only plain air is replaced, so solid blocks and existing rapid or light
					// blocks stay; flag 3 updates neighbours and sends the change to clients.
					if (world.getBlockState(BlockPos.containing(x + BlockX, y + BlockY, z + BlockZ)).getBlock() == Blocks.AIR) {
						world.setBlock(BlockPos.containing(x + BlockX, y + BlockY, z + BlockZ), FirearmsModBlocks.RAPID_BLOCK.get().defaultBlockState(), 3);
					}
					BlockX = BlockX + 1;
				}
				BlockY = BlockY + 1;
			}
			BlockZ = BlockZ + 1;
		}
		// Fires only when no reload is pending, SafetyLock is true and cooldown is even; with
		// cooldown rising by one per call, calls with cooldown 0, 2, 4 fire and 1, 3, 5 do not.
		if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait) && (entity.getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock)
				&& (entity.getData(FirearmsModVariables.PLAYER_VARIABLES).cooldown % 2 == 0)) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.level();
				// The bullet is spawned on the server only, so the client does not add a duplicate
				// entity.
				if (!projectileLevel.isClientSide()) {
					Projectile _entityToSpawn = new Object() {
						// Builds a BulletEntity subclass that captures the piercing and knockback
						// arguments; this call passes damage 1.8, knockback 0 and piercing 0.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new BulletEntity(FirearmsModEntities.BULLET.get(), level) {
								@Override
								public byte getPierceLevel() {
									return piercing;
								}

								@Override
								protected void doKnockback(LivingEntity livingEntity, DamageSource damageSource) {
									// With knockback 0, as passed here, no push is applied.
									if (knockback > 0) {
										// Scales the horizontal direction of travel by
										// knockback*0.6*(1 - resistance), with resistance clamped
										// so the factor is never negative; knockback 2 and
										// resistance 0.5 give a push of length 0.6, plus 0.1
										// upward.
										double d1 = Math.max(0.0D, 1.0D - livingEntity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
										Vec3 vec3 = this.getDeltaMovement().multiply(1.0D, 0.0D, 1.0D).normalize().scale(knockback * 0.6D * d1);

										if (vec3.lengthSqr() > 0.0D) {
											livingEntity.push(vec3.x, 0.1D, vec3.z);
										}
									}
								}
							};
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setSilent(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 1.8, 0, (byte) 0);
					// Starts the bullet just below eye height so it leaves from the held gun
					// rather than the head.
					_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
					// Speed 10 with inaccuracy 0 sends the bullet straight along the look vector.
					_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 10f, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				// The flash spot is the entity's X and Z, one block above its feet; these stored
				// values are read again below and when the removal task runs.
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.mainLigthX = entity.getX();
				_vars.syncPlayerVariables(entity);
			}
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.mainLigthY = entity.getY() + 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
				_vars.mainLigthZ = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}
			// Setting geckoAnim to shoot on the held stack triggers the firing animation for the
			// full gun.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FSubGunItem) {
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putString("geckoAnim", "shoot"));
			}
			// Muzzle flash: place a light block for one tick, one block lower if the usual spot is occupied
			if (world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY,
					entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() != Blocks.AIR
					&& world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY,
							entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() != FirearmsModBlocks.RAPID_BLOCK.get()
					&& world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY,
							entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() != Blocks.LIGHT) {
				// The usual spot is blocked by some other block, so the flash drops one block, but
				// only if that spot is air, a rapid block or a light.
				if (world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX,
						entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() == Blocks.AIR
						|| world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX,
								entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() == FirearmsModBlocks.RAPID_BLOCK
										.get()
						|| world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX,
								entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ)).getBlock() == Blocks.LIGHT) {
					// Placing the light overwrites whatever rapid block was there, and the queued
					// removal leaves air rather than restoring it.
					world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1,
							entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ), Blocks.LIGHT.defaultBlockState(), 3);
					// After one server tick the spot is set back to air, using the mainLigth
					// values as they stand when the task runs.
					FirearmsMod.queueServerWork(1,
							() -> world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX,
									entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ), Blocks.AIR.defaultBlockState(),
									3));
				}
			} else {
				// Reached when the usual spot is air, a rapid block or an existing light.
				world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY,
						entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ), Blocks.LIGHT.defaultBlockState(), 3);
				FirearmsMod.queueServerWork(1,
						() -> world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY,
								entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ), Blocks.AIR.defaultBlockState(), 3));
			}
			// The server call with a null player sends the sound to nearby players, while the
			// client call plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:subgun_fire")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:subgun_fire")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Last round: swap in the empty gun
			if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getMaxDamage()
					- (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) == 1) {
				// One use left, such as max damage 30 and damage 29, means this shot is the last,
				// so the gun is replaced by a fresh O_SUB_GUN stack of count 1.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.O_SUB_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The new empty gun gets the same shoot animation tag so the firing animation
				// still plays on the swapped item.
				if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof OSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY,
							tag -> tag.putString("geckoAnim", "shoot"));
				}
			}
			// Damages whatever is in the main hand at this point, which after a swap is the new
			// empty gun, by one point.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
		{
			// Runs on every call, fired or not, so the parity check above alternates between
			// firing and skipping.
			FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
			_vars.cooldown = (entity.getData(FirearmsModVariables.PLAYER_VARIABLES).cooldown) + 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
