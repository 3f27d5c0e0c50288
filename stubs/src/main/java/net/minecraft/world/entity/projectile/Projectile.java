// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private static final Random RANDOM = new Random();
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	/** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		// Rotation is left as it was in this stub; the game also turns the projectile to face its
		// new motion.
		Vec3 direction = new Vec3(x, y, z).normalize();
		if (inaccuracy != 0)
			direction = direction.add(RANDOM.nextGaussian() * 0.0075 * inaccuracy, RANDOM.nextGaussian() * 0.0075 * inaccuracy, RANDOM.nextGaussian() * 0.0075 * inaccuracy);
		setDeltaMovement(direction.scale(velocity));
	}
}
