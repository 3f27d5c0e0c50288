/*
 * Arrow subclass that also implements ItemSupplier, so a renderer that draws items can ask it
 * which item to show. Both that item and the pickup item are ROCKET_AMMO.
 */
package net.mcreator.testmoda.entity;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Explosion projectile, drawn by ThrownItemRenderer as the ROCKET_AMMO item.
 */
public class RocketExpEntity extends AbstractArrow implements ItemSupplier {
	public RocketExpEntity(EntityType<? extends RocketExpEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(FirearmsModItems.ROCKET_AMMO.get());
	}

	@Override
	public ItemStack getItem() {
		// Returns a fresh one-item stack on every call instead of caching one.
		return new ItemStack(FirearmsModItems.ROCKET_AMMO.get());
	}
}
