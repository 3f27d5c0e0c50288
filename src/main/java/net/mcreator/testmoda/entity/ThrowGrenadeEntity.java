/*
 * Arrow-based projectile left to AbstractArrow's flight and hit rules. Collecting it gives a new
 * single GRENADE stack.
 */
package net.mcreator.testmoda.entity;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Projectile fired by the guns; picking it up gives its ammo item.
 */
public class ThrowGrenadeEntity extends AbstractArrow {
	public ThrowGrenadeEntity(EntityType<? extends ThrowGrenadeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(FirearmsModItems.GRENADE.get());
	}
}
