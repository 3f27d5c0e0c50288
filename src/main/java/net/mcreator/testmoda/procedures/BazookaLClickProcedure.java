/*
 * Handles a bazooka shot: when firestart and ReloadWait are both false and SafetyLock is true, it
 * spawns a fast rocket, flashes a light block for one tick, plays the firing sound, sets a 20-tick
 * cooldown and wears down the held item. When the shot uses the stack's last point of durability,
 * the main hand is swapped for a fresh O_BAZOOKA stack. firestart is the gate: set true on firing
 * and cleared by queued server work 20 ticks later. All state lives in the player attachment from
 * FirearmsModVariables and is synced after each change.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.entity.RocketEntity;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.FBazookaItem;
import net.mcreator.testmoda.item.OBazookaItem;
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

public class BazookaLClickProcedure {
    /**
     * x, y and z only position the sound; the light and the rocket use the entity's own position.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // When any one of the three conditions fails the method does nothing at all.
        if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).firestart) && !(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait)
                && entity.getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock) {
            {
                Entity _shootFrom = entity;
                Level projectileLevel = _shootFrom.level();
                // The rocket is spawned only on the server; a client-side call still runs the
                // light, sound and state steps below.
                if (!projectileLevel.isClientSide()) {
                    // Anonymous helper that builds the projectile from the damage, knockback and
                    // piercing values passed to getArrow.
                    Projectile _entityToSpawn = new Object() {
                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
                            // Anonymous RocketEntity subclass that reports the given piercing
                            // level and applies its own horizontal knockback.
                            AbstractArrow entityToSpawn = new RocketEntity(FirearmsModEntities.ROCKET.get(), level) {
                                public byte getPierceLevel() {
                                    return piercing;
                                }

                                @Override
                                protected void doKnockback(LivingEntity livingEntity, DamageSource damageSource) {
                                    // Knockback 0 is passed below, so this push is skipped. With
                                    // knockback 2 and resistance 0.5 the push would be 2 × 0.6 ×
                                    // 0.5 = 0.6 blocks horizontally, with a fixed 0.1 upward.
                                    if (knockback > 0) {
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
                            // The crit flag is set on every rocket.
                            entityToSpawn.setCritArrow(true);
                            return entityToSpawn;
                        }
                    }.getArrow(projectileLevel, entity, 50, 0, (byte) 0);
                    // Starts 0.1 below the shooter's eye height.
                    _entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
                    // Speed 6 with inaccuracy 0, so the rocket follows the look vector exactly.
                    _entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 6, 0);
                    projectileLevel.addFreshEntity(_entityToSpawn);
                }
            }
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX = entity.getX();
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY = entity.getY() + 1;
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ = entity.getZ();
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
            // Writes geckoAnim = "shoot" into the custom data of the held stack when it is an
            // FBazookaItem.
            if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FBazookaItem) {
                CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> {
                    tag.putString("geckoAnim", "shoot");
                });
            }
            // muzzle flash: place a light block for one tick at the shooter's position
            if (world.getBlockState(BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY,
                    (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ)).getBlock() == Blocks.AIR) {
                // mainLigthY is one block above the feet. A player at y 64.0 gets the light at 65,
                // or at 64 when 65 is not air; if neither is air, no light is placed. Flag 3
                // updates neighbours and sends the change to clients.
                world.setBlock(
                        BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY,
                                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ),
                        Blocks.LIGHT.defaultBlockState(), 3);
                // The position is read from the attachment when the task runs one tick later, not
                // captured now, and air is set there without checking what the block is.
                FirearmsMod.queueServerWork(1, () -> world.setBlock(
                        BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY,
                                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ),
                        Blocks.AIR.defaultBlockState(), 3));
            } else if (world.getBlockState(BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY - 1,
                    (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ)).getBlock() == Blocks.AIR) {
                // Fallback one block lower, removed the same way after one tick.
                world.setBlock(
                        BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY - 1,
                                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ),
                        Blocks.LIGHT.defaultBlockState(), 3);
                FirearmsMod.queueServerWork(1, () -> world.setBlock(
                        BlockPos.containing((entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthX, (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthY - 1,
                                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).mainLigthZ),
                        Blocks.AIR.defaultBlockState(), 3));
            }
            if (world instanceof Level _level) {
                if (!_level.isClientSide()) {
                    // On the server a null player makes the sound play for everyone nearby; on the
                    // client it plays only locally.
                    _level.playSound(null, BlockPos.containing(x, y, z),
                            BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:bazooka_fire")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:bazooka_fire")), SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).firestart = true;
            (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
            // The 20-tick item cooldown goes on whatever item is in the main hand.
            if (entity instanceof Player _player)
                _player.getCooldowns().addCooldown((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem(), 20);
            // Clears the gate after 20 ticks, the same length as the item cooldown.
            FirearmsMod.queueServerWork(20, () -> {
                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).firestart = false;
                (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
            });
            // Remaining durability of exactly 1 means this shot uses up the stack; with max damage
            // 5 and damage 4, 5 − 4 = 1, so the swap happens.
            if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getMaxDamage()
                    - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getDamageValue() == 1) {
                if (entity instanceof LivingEntity _entity) {
                    // A brand-new stack with count 1, so damage and custom data from the old
                    // bazooka are not carried over.
                    ItemStack _setstack = new ItemStack(FirearmsModItems.O_BAZOOKA.get()).copy();
                    _setstack.setCount(1);
                    _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                    if (_entity instanceof Player _player)
                        _player.getInventory().setChanged();
                }
                // After the swap the main hand holds the new stack, so the animation tag goes on
                // it.
                if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof OBazookaItem) {
                    CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY),
                            tag -> {
                                tag.putString("geckoAnim", "shoot");
                            });
                }
            }
            // Only on the server, and it damages whatever is in the main hand at this point; after
            // a swap that is the new O_BAZOOKA stack. The break callback is empty.
            if (world instanceof ServerLevel _level)
                (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
                });
        }
    }
}
