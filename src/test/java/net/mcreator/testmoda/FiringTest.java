/*
 * Fires rockets, grenade warheads and bullets by swinging a held gun. The tests check the
 * projectile and its owner, damage and motion, the light at head height, the sound, the cooldown
 * and the rounds spent. holding gives the gun at a chosen damage value, which these tests read as
 * rounds already fired, and sets SafetyLock on the server before any swing. Every projectile is
 * expected to fly straight along +z.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.entity.BulletEntity;
import net.mcreator.testmoda.entity.GrenadeWarheadEntity;
import net.mcreator.testmoda.entity.RocketEntity;
import net.mcreator.testmoda.init.FirearmsModBlocks;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class FiringTest {
	/**
	 * The block at the player's head, where firing puts a light that is air again one tick later.
	 */
	private static final BlockPos HEAD = new BlockPos(0, 65, 0);

	private static Game holding(Supplier<Item> gun, int damage, boolean safetyLock) {
		Game game = Game.start();
		game.give(0, AmmoCaseTest.stack(gun.get(), 1, damage));
		game.server(() -> {
			FirearmsModVariables.PlayerVariables vars = game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES);
			vars.SafetyLock = safetyLock;
			// Sends the changed lock to the client, so both sides agree before the swing.
			vars.syncPlayerVariables(game.serverPlayer());
		});
		return game;
	}

	private static <T extends AbstractArrow> List<T> projectiles(Game game, Class<T> type) {
		// Scans every server entity, so the list holds all projectiles of that type fired so far,
		// including earlier ones still in flight.
		return game.serverLevel().getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private static void assertFlying(AbstractArrow projectile, double damage, double speed) {
		assertEquals(damage, projectile.getBaseDamage(), 1e-6);
		Vec3 motion = projectile.getDeltaMovement();
		assertEquals(0, motion.x, 1e-6);
		assertEquals(0, motion.y, 1e-6);
		// All motion is along z, the direction the player faces. The speed check uses a looser
		// tolerance than the other components.
		assertEquals(speed, motion.z, 1e-5);
	}

	@Test
	void theReadyBazookaFiresARocketThenWaits() {
		try (Game game = holding(FirearmsModItems.F_BAZOOKA, 0, true)) {
			game.swing();
			List<RocketEntity> rockets = projectiles(game, RocketEntity.class);
			assertEquals(1, rockets.size());
			assertSame(game.serverPlayer(), rockets.get(0).getOwner());
			// The rocket has base damage 50 and speed 6.
			assertFlying(rockets.get(0), 50, 6);
			assertEquals(Blocks.LIGHT, game.serverLevel().getBlockState(HEAD).getBlock());
			assertEquals(List.of("firearms:bazooka_fire"), game.serverLevel().playedSounds.stream().map(s -> s.sound().getLocation().toString()).toList());
			assertTrue(game.serverPlayer().getCooldowns().isOnCooldown(FirearmsModItems.F_BAZOOKA.get()));
			// Damage grows by one per shot, from 0 to 1 here.
			assertEquals(1, game.serverPlayer().getMainHandItem().getDamageValue());

			// One tick later the light is gone but the item is still on cooldown, so this swing
			// adds no rocket. After 19 more ticks, 20 in all, the next swing fires a second
			// rocket.
			game.tick(1);
			assertTrue(game.serverLevel().getBlockState(HEAD).isAir());
			game.swing();
			assertEquals(1, projectiles(game, RocketEntity.class).size());
			game.tick(19);
			game.swing();
			assertEquals(2, projectiles(game, RocketEntity.class).size());
		}
	}

	@Test
	void theLastRoundLeavesTheEmptyGun() {
		try (Game game = holding(FirearmsModItems.F_BAZOOKA, 4, true)) {
			// Damage 4 means this is the bazooka's last round, since its tooltip shows a load out
			// of 5. So the held item becomes O_BAZOOKA.
			game.swing();
			assertEquals(FirearmsModItems.O_BAZOOKA.get(), game.serverPlayer().getMainHandItem().getItem());
		}
	}

	@Test
	void withoutTheSafetyLockTheBazookaDoesNotFire() {
		try (Game game = holding(FirearmsModItems.F_BAZOOKA, 0, false)) {
			// With SafetyLock false, the F_ bazooka neither fires nor spends a round.
			game.swing();
			assertTrue(projectiles(game, RocketEntity.class).isEmpty());
			assertEquals(0, game.serverPlayer().getMainHandItem().getDamageValue());
		}
	}

	@Test
	void zoomedLaunchersFireWithoutTheLockAndEmptyIntoTheirZoomedEmptyGuns() {
		// Z_ items fire even with SafetyLock false. Damage 4 is again the bazooka's last round, so
		// it turns into the OZ_ item.
		try (Game game = holding(FirearmsModItems.Z_BAZOOKA, 4, false)) {
			game.swing();
			assertFlying(projectiles(game, RocketEntity.class).get(0), 50, 6);
			assertEquals(FirearmsModItems.OZ_BAZOOKA.get(), game.serverPlayer().getMainHandItem().getItem());
		}
		try (Game game = holding(FirearmsModItems.Z_GRENADE_GUN, 5, false)) {
			game.swing();
			// The warhead has damage 32 and speed 3.2, both different from the rocket's.
			assertFlying(projectiles(game, GrenadeWarheadEntity.class).get(0), 32, 3.2);
			assertEquals(FirearmsModItems.OZ_GRENADE_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
		}
	}

	@Test
	void theReadySubGunFillsTheAirAroundAndFiresOnEveryOtherSwing() {
		// Starting at damage 28, two shots are enough to turn the gun into O_SUB_GUN.
		try (Game game = holding(FirearmsModItems.F_SUB_GUN, 28, true)) {
			game.swing();
			assertEquals(1, projectiles(game, BulletEntity.class).size());
			assertFlying(projectiles(game, BulletEntity.class).get(0), 1.8, 10);
			// The cube is all rapid blocks but for the muzzle flash's light at head height.
			assertEquals(342, SafetyLockKeyTest.inCube(game.serverLevel(), FirearmsModBlocks.RAPID_BLOCK.get()));
			// The light is checked on the client level, which shows that the block change reached
			// it.
			assertEquals(Blocks.LIGHT, game.clientLevel().getBlockState(HEAD).getBlock());
			game.tick(1);
			assertTrue(game.clientLevel().getBlockState(HEAD).isAir());
			// This second swing fires nothing and the gun stays F_SUB_GUN. The third swing fires
			// the second bullet and swaps the gun to O_SUB_GUN on both server and client.
			game.swing();
			assertEquals(1, projectiles(game, BulletEntity.class).size());
			assertEquals(FirearmsModItems.F_SUB_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
			game.swing();
			assertEquals(2, projectiles(game, BulletEntity.class).size());
			assertEquals(FirearmsModItems.O_SUB_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
			assertEquals(FirearmsModItems.O_SUB_GUN.get(), game.clientPlayer().getMainHandItem().getItem());
			// Sound counts are taken before a swing with O_SUB_GUN. That swing must add no sound
			// on either side.
			int serverSounds = game.serverLevel().playedSounds.size();
			int clientSounds = game.clientLevel().playedSounds.size();
			game.swing();
			assertEquals(serverSounds, game.serverLevel().playedSounds.size());
			assertEquals(clientSounds, game.clientLevel().playedSounds.size());
		}
	}
}
