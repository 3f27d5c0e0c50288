// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** An arrow-like projectile: flies with drag and gravity until a solid block stops it. */
public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** The item a player picks up from a stuck arrow. */
	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
	}

	public byte getPierceLevel() {
		return 0;
	}

	/** Pushes an entity this arrow hit; this host simulates no entity hits. */
	protected void doKnockback(LivingEntity entity, DamageSource source) {
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround)
			return;
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		// Only the block at the new position is checked, so a fast arrow can pass a thin wall; the
		// game traces the whole step.
		if (level().getBlockState(BlockPos.containing(getX(), getY(), getZ())).blocksMotion()) {
			inGround = true;
			setDeltaMovement(Vec3.ZERO);
			return;
		}
		motion = motion.scale(0.99);
		setDeltaMovement(isNoGravity() ? motion : motion.add(0, -0.05, 0));
	}
}
