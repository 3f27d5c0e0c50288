/*
 * Spawns magnum bullets directly, without a gun, to check how long they live and what touching the
 * player does on each side.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.entity.MagBulletEntity;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.minecraft.world.level.Level;

class MagnumBulletTest {
	/**
	 * The entity is created for the given level and positioned before it is added. z 40 keeps it
	 * away from the player at z 0.5, while z 0.5 puts it on the player.
	 */
	private static MagBulletEntity bullet(Game game, Level level, double z) {
		MagBulletEntity bullet = FirearmsModEntities.MAG_BULLET.get().create(level);
		bullet.setPos(0.5, 64, z);
		game.server(() -> level.addFreshEntity(bullet));
		return bullet;
	}

	@Test
	void flyingBulletHasNoGravityAndIsRemovedAfterFiftyTicks() {
		try (Game game = Game.start()) {
			MagBulletEntity bullet = bullet(game, game.serverLevel(), 40);
			// After one tick gravity is off. The bullet is still alive at tick 49, then removed at
			// tick 50 and gone from the level's entity list.
			game.tick(1);
			assertTrue(bullet.isNoGravity());
			game.tick(48);
			assertFalse(bullet.isRemoved());
			game.tick(1);
			assertTrue(bullet.isRemoved());
			assertFalse(game.serverLevel().getAllEntities().contains(bullet));
		}
	}

	@Test
	void touchingAPlayerRemovesItOnTheServerOnly() {
		try (Game game = Game.start()) {
			MagBulletEntity onServer = bullet(game, game.serverLevel(), 0.5);
			MagBulletEntity onClient = bullet(game, game.clientLevel(), 0.5);
			// Touching the player removes only the server copy; the client copy stays.
			game.tick(1);
			assertTrue(onServer.isRemoved());
			assertFalse(onClient.isRemoved());
		}
	}
}
