/*
 * Presses the reload key and checks how guns are refilled. Rounds come first from loose bullets,
 * then from an ammo case. An O_ gun swaps to its loaded item, and the off-hand gun is refilled in
 * the same press. Afterwards a wait starts, during which further presses do nothing. Damage is
 * read as rounds missing from a gun and as rounds already taken out of a case.
 */
package net.mcreator.testmoda;

import static net.mcreator.testmoda.AmmoCaseTest.serverSlot;
import static net.mcreator.testmoda.AmmoCaseTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.init.FirearmsModKeyMappings;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.world.item.ItemStack;

class ReloadKeyTest {
	/**
	 * A press followed by a release, which counts as one tap.
	 */
	private static void pressReload(Game game) {
		game.key(FirearmsModKeyMappings.RELOAD, true);
		game.key(FirearmsModKeyMappings.RELOAD, false);
	}

	private static boolean reloadWait(Game game) {
		return game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait;
	}

	@Test
	void pressingReloadFillsTheGunFromLooseRoundsThenWaits() {
		try (Game game = Game.start()) {
			// Damage 5 means five rounds are missing. The reload takes five of the 30 loose
			// bullets, leaving 25, and sets the gun's damage to 0.
			game.give(0, stack(FirearmsModItems.HAND_GUN.get(), 1, 5));
			game.give(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 30));
			pressReload(game);
			assertEquals(FirearmsModItems.HAND_GUN.get(), serverSlot(game, 0).getItem());
			assertEquals(0, serverSlot(game, 0).getDamageValue());
			assertEquals(25, serverSlot(game, 1).getCount());
			assertEquals(List.of("firearms:reload"), game.serverLevel().playedSounds.stream().map(s -> s.sound().getLocation().toString()).toList());
			assertTrue(reloadWait(game));
			assertTrue(game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait);

			// The gun is emptied again while ReloadWait is set, so the next press is ignored:
			// damage stays 5 and no bullets are taken.
			game.server(() -> serverSlot(game, 0).setDamageValue(5));
			pressReload(game);
			assertEquals(5, serverSlot(game, 0).getDamageValue());
			assertEquals(25, serverSlot(game, 1).getCount());

			// The wait is still on after 34 ticks and off after the 35th, on the client as well.
			game.tick(34);
			assertTrue(reloadWait(game));
			game.tick(1);
			assertFalse(reloadWait(game));
			assertFalse(game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ReloadWait);
		}
	}

	@Test
	void withoutLooseRoundsTheCaseIsUsedAndAnEmptyCaseIsSwapped() {
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN.get(), 1, 5));
			// With no loose rounds, the five rounds come from the case, whose damage goes from 50
			// to 55.
			game.give(1, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 50));
			pressReload(game);
			assertEquals(0, serverSlot(game, 0).getDamageValue());
			assertEquals(55, serverSlot(game, 1).getDamageValue());
		}
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN.get(), 1, 5));
			// A case at 97 has only 3 rounds left. The gun goes from 5 to 2, and the spent case
			// becomes O_HAND_GUN_CASE.
			game.give(1, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 97));
			pressReload(game);
			assertEquals(2, serverSlot(game, 0).getDamageValue());
			assertEquals(FirearmsModItems.O_HAND_GUN_CASE.get(), serverSlot(game, 1).getItem());
		}
	}

	@Test
	void anEmptyGunReloadsIntoItsLoadedGun() {
		try (Game game = Game.start()) {
			game.give(0, new ItemStack(FirearmsModItems.O_MAGNUM.get()));
			// O_MAGNUM becomes MAGNUM at damage 0 and takes 6 of the 10 bullets, leaving 4.
			game.give(1, new ItemStack(FirearmsModItems.MAGNUM_BULLET.get(), 10));
			pressReload(game);
			assertEquals(FirearmsModItems.MAGNUM.get(), serverSlot(game, 0).getItem());
			assertEquals(0, serverSlot(game, 0).getDamageValue());
			assertEquals(4, serverSlot(game, 1).getCount());
		}
	}

	@Test
	void theOffHandGunReloadsInTheSamePress() {
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN.get(), 1, 2));
			// Slot 40 is the off hand. The main gun needs 2 rounds and the off-hand gun needs 4,
			// so 30 − 6 leaves 24. The off-hand item stays R_HAND_GUN.
			game.give(40, stack(FirearmsModItems.R_HAND_GUN.get(), 1, 4));
			game.give(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 30));
			pressReload(game);
			assertEquals(0, serverSlot(game, 0).getDamageValue());
			assertEquals(FirearmsModItems.R_HAND_GUN.get(), game.serverPlayer().getOffhandItem().getItem());
			assertEquals(0, game.serverPlayer().getOffhandItem().getDamageValue());
			assertEquals(24, serverSlot(game, 1).getCount());
		}
	}

	@Test
	void aGunWithNoAmmoAnywhereIsLeftAsItWas() {
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN.get(), 1, 5));
			// With nothing to load, the gun keeps damage 5, no wait starts and no sound plays.
			pressReload(game);
			assertEquals(5, serverSlot(game, 0).getDamageValue());
			assertFalse(reloadWait(game));
			assertTrue(game.serverLevel().playedSounds.isEmpty());
		}
	}
}
