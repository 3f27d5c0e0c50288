/*
 * Arrow subclass that hands two hooks to procedures. On every tick while it is still airborne it
 * passes its level and itself to MagnumFlyingProcedure. When a player touches it,
 * MagnumHitsPlayerProcedure runs after the normal touch handling.
 */
package net.mcreator.testmoda.entity;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.procedures.MagnumFlyingProcedure;
import net.mcreator.testmoda.procedures.MagnumHitsPlayerProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Magnum bullet: flies without gravity and is removed by the server after 50 ticks or when it touches a player.
 */
public class MagBulletEntity extends AbstractArrow {
	public MagBulletEntity(EntityType<? extends MagBulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(FirearmsModItems.MAGNUM_BULLET.get());
	}

	@Override
	public void playerTouch(Player entity) {
		super.playerTouch(entity);
		// The base touch handling runs first, so any pickup has already been applied when the
		// procedure sees this entity.
		MagnumHitsPlayerProcedure.execute(this);
	}

	@Override
	public void tick() {
		super.tick();
		// Checked after super.tick, so inGround reflects this tick's movement. Once the bullet
		// sticks in a block, the flying procedure stops being called.
		if (!this.inGround)
			MagnumFlyingProcedure.execute(this.level(), this);
	}
}
