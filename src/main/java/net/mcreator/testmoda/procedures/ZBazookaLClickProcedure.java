/*
 * Fires one bazooka shot from the entity's main hand, but only when neither the firestart nor the
 * ReloadWait player variable is set. On the server it spawns a rocket along the look direction. It
 * then stores a light position in the player variables, flashes a short-lived light block there
 * and plays the fire sound. Further shots stay locked by firestart until a queued task clears it.
 * Each shot takes one durability point from the held stack, and on the last point the stack is
 * first swapped for the empty variant item. Player variables are synced after every field write.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.entity.RocketEntity;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.OZBazookaItem;
import net.mcreator.testmoda.item.ZBazookaItem;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ZBazookaLClickProcedure {
	/**
	 * A null entity returns at once. The x, y and z parameters only position the sound; the rocket
	 * and the light use the entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags must be false. firestart stays true during the lock set further down, so
		// clicks inside that window do nothing at all.
		if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart) && !(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait)) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.level();
				// Only the server creates the rocket, but on a client call the rest of the
				// procedure still runs.
				if (!projectileLevel.isClientSide()) {
					Projectile _entityToSpawn = new Object() {
						// Builds a RocketEntity subclass that takes its pierce level and knockback
						// from the arguments; the call below passes damage 50, knockback 0 and
						// piercing 0.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new RocketEntity(FirearmsModEntities.ROCKET.get(), level) {
								public byte getPierceLevel() {
									return piercing;
								}

								@Override
								protected void doKnockback(LivingEntity livingEntity, DamageSource damagesource) {
									// The call passes knockback 0, so this push never happens.
									// Otherwise the push is the horizontal flight direction scaled
									// by knockback × 0.6 × (1 − resistance), e.g. knockback 2 at
									// resistance 0.5 gives 0.6.
									if (knockback > 0) {
										double ratio = Math.max(0D, 1D - livingEntity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
										Vec3 add = this.getDeltaMovement().multiply(1, 0, 1).normalize().scale(knockback * 0.6D * ratio);
										if (add.lengthSqr() > 0D) {
											livingEntity.push(add.x, 0.1, add.z);
										}
									}
								}
							};
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setSilent(true);
							entityToSpawn.setCritArrow(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 50, 0, (byte) 0);
					// The rocket starts 0.1 below eye height at the shooter's horizontal position.
					_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
					// Speed 6 with zero inaccuracy, so the rocket flies exactly along the look
					// vector.
					_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 6, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// The light goes in the block above the feet, e.g. feet at y 64.3 give 65.3, which
			// BlockPos.containing floors to block 65.
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX = entity.getX();
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY = entity.getY() + 1;
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ = entity.getZ();
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// The geckoAnim tag is written only when the held item is the loaded bazooka.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZBazookaItem) {
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY,
						_tag -> _tag.putString("geckoAnim", "shoot"));
			}
			// Muzzle flash: place a light block for one tick at head height, or one block lower if that is occupied
			if (world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ))
					.getBlock() == Blocks.AIR) {
				// The light is placed only where the block is air, so existing blocks are never
				// replaced, and if both candidate spots are occupied no light appears.
				world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ),
						Blocks.LIGHT.defaultBlockState(), 3);
				// The queued removal reads the mainLigth fields when it runs, not when it is
				// queued, so it clears whatever position they hold at that moment.
				FirearmsMod.queueServerWork(1, () -> {
					world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ),
							Blocks.AIR.defaultBlockState(), 3);
				});
			} else if (world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ))
					.getBlock() == Blocks.AIR) {
				world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ),
						Blocks.LIGHT.defaultBlockState(), 3);
				FirearmsMod.queueServerWork(1, () -> {
					world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY - 1, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ),
							Blocks.AIR.defaultBlockState(), 3);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player sends the sound to everyone nearby, including the shooter; the
					// client branch plays it only locally.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:bazooka_fire")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:bazooka_fire")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// While firestart is true, the gate at the top rejects every call; the item cooldown
			// of 20 also blocks use of the held item.
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart = true;
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 20);
			// Clears the lock after a delay of 20, the same figure as the item cooldown.
			FirearmsMod.queueServerWork(20, () -> {
				entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart = false;
				entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			});
			// Last shot: swap the loaded weapon for its empty variant
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() == 1) {
				// The enclosing condition means only one durability point is left before this
				// shot, e.g. max 6 with damage 5.
				if (entity instanceof LivingEntity _entity) {
					// A fresh empty-variant stack of count 1 replaces the held stack, so nothing
					// carried on the old stack's data moves over.
					ItemStack _setstack = new ItemStack(FirearmsModItems.OZ_BAZOOKA.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// This is checked against the newly placed stack, so the empty variant also gets
				// the shoot animation tag.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof OZBazookaItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY,
							_tag -> _tag.putString("geckoAnim", "shoot"));
				}
			}
			// This runs after any swap, so on the last shot the point is taken from the newly
			// placed empty-variant stack. The break callback does nothing.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
