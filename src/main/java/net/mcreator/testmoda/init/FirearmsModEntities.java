/*
 * Declares every projectile entity type in one deferred register under the "firearms" namespace.
 * Each holder resolves to its EntityType only after that register has been processed during
 * registration. All eight types share the MISC category and a 0.5 by 0.5 box, and they differ only
 * in the constructor used as the factory and in the registry name.
 */
package net.mcreator.testmoda.init;

import net.mcreator.testmoda.entity.BulletEntity;
import net.mcreator.testmoda.entity.GrenadeWarheadEntity;
import net.mcreator.testmoda.entity.MagBulletEntity;
import net.mcreator.testmoda.entity.RocketEntity;
import net.mcreator.testmoda.entity.RocketExpEntity;
import net.mcreator.testmoda.entity.ShellEntity;
import net.mcreator.testmoda.entity.ThrowGrenadeEntity;
import net.mcreator.testmoda.entity.WarheadExpEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FirearmsModEntities {
	/**
	 * The holders below stay unbound until this register's entries have been added on the mod bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "firearms");
	/**
	 * sized(0.5f, 0.5f) makes the hitbox half a block wide and half a block tall; the same size is
	 * used by every type below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BulletEntity>> BULLET = register("bullet",
			EntityType.Builder.<BulletEntity>of(BulletEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrenadeWarheadEntity>> GRENADE_WARHEAD = register("grenade_warhead",
			EntityType.Builder.<GrenadeWarheadEntity>of(GrenadeWarheadEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<RocketEntity>> ROCKET = register("rocket",
			EntityType.Builder.<RocketEntity>of(RocketEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThrowGrenadeEntity>> THROW_GRENADE = register("throw_grenade",
			EntityType.Builder.<ThrowGrenadeEntity>of(ThrowGrenadeEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShellEntity>> SHELL = register("shell",
			EntityType.Builder.<ShellEntity>of(ShellEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagBulletEntity>> MAG_BULLET = register("mag_bullet",
			EntityType.Builder.<MagBulletEntity>of(MagBulletEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * The two explosion types use the same factory pattern as the projectiles, each bound to its
	 * own class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WarheadExpEntity>> WARHEAD_EXP = register("warhead_exp",
			EntityType.Builder.<WarheadExpEntity>of(WarheadExpEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<RocketExpEntity>> ROCKET_EXP = register("rocket_exp",
			EntityType.Builder.<RocketExpEntity>of(RocketExpEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	/**
	 * The builder is captured and only built inside the supplier, so build runs during
	 * registration with the registry name as its id. Names must be unique within this register,
	 * because DeferredRegister rejects a second registration under the same name.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}
}
