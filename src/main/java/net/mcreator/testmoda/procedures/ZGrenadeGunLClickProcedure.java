/*
 * Fires one grenade-launcher shot from the entity's main hand when both the firestart and
 * ReloadWait player variables are false. The server spawns a grenade warhead projectile along the
 * look direction. Then a light position goes into the player variables, a light block briefly
 * marks it, and the fire sound plays. A queued task later clears firestart, which locks out
 * further shots until then. One durability point is spent per shot, and the final point first
 * swaps the stack for the empty variant item. Each player-variable write is followed by a sync.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.entity.GrenadeWarheadEntity;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.OZGrenadeGunItem;
import net.mcreator.testmoda.item.ZGrenadeGunItem;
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

public class ZGrenadeGunLClickProcedure {
	/**
	 * Returns for a null entity. x, y and z serve only as the sound position; the projectile and
	 * light follow the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shooting needs both flags clear. firestart is raised below for the lock period, so
		// clicks during it are ignored.
		if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart) && !(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait)) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.level();
				// The warhead is spawned server-side only, while the remaining steps also run on a
				// client call.
				if (!projectileLevel.isClientSide()) {
					Projectile _entityToSpawn = new Object() {
						// Creates a GrenadeWarheadEntity subclass with pierce level and knockback
						// from the arguments; the call below uses damage 32, knockback 0 and
						// piercing 0.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new GrenadeWarheadEntity(FirearmsModEntities.GRENADE_WARHEAD.get(), level) {
								public byte getPierceLevel() {
									return piercing;
								}

								@Override
								protected void doKnockback(LivingEntity livingEntity, DamageSource damagesource) {
									// Knockback is 0 here, so no push occurs. With a positive
									// value the push would be the horizontal motion direction
									// times knockback × 0.6 × (1 − resistance), e.g. 1 × 0.6 × 1 =
									// 0.6 with no resistance.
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
					}.getArrow(projectileLevel, entity, 32, 0, (byte) 0);
					// Spawns at the shooter's horizontal position, 0.1 below the eyes.
					_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
					// Speed 3.2, about half the bazooka rocket's 6, with no spread.
					_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, (float) 3.2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// The light block sits one above the feet, e.g. y 70.8 gives 71.8, floored to block
			// 71.
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX = entity.getX();
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY = entity.getY() + 1;
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ = entity.getZ();
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// Only the loaded grenade gun receives the shoot animation tag here.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ZGrenadeGunItem) {
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY,
						_tag -> _tag.putString("geckoAnim", "shoot"));
			}
			// Muzzle flash: place a light block for one tick at head height, or one block lower if that is occupied
			if (world.getBlockState(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ))
					.getBlock() == Blocks.AIR) {
				// Air is checked first at the upper spot and then one block lower; a non-air block
				// is never replaced, and no light is set when both spots are filled.
				world.setBlock(BlockPos.containing(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthX, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthY, entity.getData(FirearmsModVariables.PLAYER_VARIABLES).mainLigthZ),
						Blocks.LIGHT.defaultBlockState(), 3);
				// When the queued removal runs, it takes the mainLigth fields as they are then,
				// not as they were when it was queued.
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
					// A null player makes the server send the sound to all nearby listeners;
					// clients play it locally instead.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:grenade_fire")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:grenade_fire")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Sets the lock that the opening check tests. The cooldown of 20 on the held item
			// additionally blocks the item itself.
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart = true;
			entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 20);
			// Releases the lock after a delay of 20, the same figure as the cooldown.
			FirearmsMod.queueServerWork(20, () -> {
				entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart = false;
				entity.getData(FirearmsModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			});
			// Last shot: swap the loaded weapon for its empty variant
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() - (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() == 1) {
				// Reached when remaining durability, max minus damage, equals 1, e.g. max 8 and
				// damage 7.
				if (entity instanceof LivingEntity _entity) {
					// A new count-1 empty-variant stack replaces the held one, so data on the old
					// stack is not kept.
					ItemStack _setstack = new ItemStack(FirearmsModItems.OZ_GRENADE_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Tests the stack now in hand, so the empty variant plays the shoot animation too.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof OZGrenadeGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY,
							_tag -> _tag.putString("geckoAnim", "shoot"));
				}
			}
			// Comes after the swap, so on the final shot the durability point is taken from the
			// empty-variant stack. The break callback is empty.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
