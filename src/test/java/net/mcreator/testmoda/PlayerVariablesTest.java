/*
 * Checks that the player variables attachment survives saving and loading, death, leaving the End
 * and changing dimension. Each time, the client copy must end up matching the server's. fill gives
 * every field a value other than its default. state serializes the attachment to a CompoundTag, so
 * comparing two tags compares every field at once.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.mcreator.testmoda.network.FirearmsModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

class PlayerVariablesTest {
	/** Sets every field to a value other than its default. */
	private static void fill(PlayerVariables v) {
		v.cooldown = 1;
		v.handdamage = 2;
		v.Rhanddamage = 3;
		v.magnumdamage = 4;
		v.Rmagnumdamage = 5;
		v.subgundamage = 6;
		v.Rsubgundamage = 7;
		v.firestart = true;
		v.ReloadWait = true;
		v.mainLigthX = 8;
		v.mainLigthY = 9;
		v.mainLigthZ = 10;
		v.offLigthX = 11;
		v.offLigthY = 12;
		v.offLigthZ = 13;
		v.ZoomDamage = 14;
		v.SafetyLock = true;
		v.LCockWait = true;
		v.RCockWait = true;
		// The stored item has damage 3, which is read back after loading to show the stack
		// round-trips with its damage.
		v.offhanditemG = AmmoCaseTest.stack(FirearmsModItems.R_HAND_GUN.get(), 1, 3);
		v.AdventureMode = true;
		v.RifleBulletX = 15;
		v.RifleBulletY = 16;
		v.RifleBulletZ = 17;
	}

	private static CompoundTag state(Player player) {
		// Uses the player's own registry access, which item stack serialization needs.
		return player.getData(FirearmsModVariables.PLAYER_VARIABLES).serializeNBT(player.registryAccess());
	}

	@Test
	void savedPlayerLoadsEveryFieldAndItsClientGetsThemOnLogin() {
		CompoundTag saved;
		CompoundTag expected;
		try (Game game = Game.start()) {
			game.server(() -> fill(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES)));
			// Taken inside the first game, before it closes, so the second game can be compared
			// against it. The second game is started from the saved player tag.
			expected = state(game.serverPlayer());
			saved = game.savePlayer();
		}
		try (Game game = Game.start(saved)) {
			assertEquals(expected, state(game.serverPlayer()));
			assertEquals(3, game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).offhanditemG.getDamageValue());
			// The client player receives the same values when it logs in.
			assertEquals(expected, state(game.clientPlayer()));
		}
	}

	@Test
	void deathKeepsOnlyTheOffHandItemWhileReturningFromTheEndKeepsEverything() {
		try (Game game = Game.start()) {
			game.server(() -> fill(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES)));
			CompoundTag filled = state(game.serverPlayer());

			// respawn(false) is the return from the End: every field is kept, on the client too.
			game.respawn(false);
			assertEquals(filled, state(game.serverPlayer()));
			assertEquals(filled, state(game.clientPlayer()));

			// respawn(true) is death: only offhanditemG survives, so SafetyLock comes back false
			// and cooldown comes back 0.
			game.respawn(true);
			PlayerVariables afterDeath = game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES);
			assertEquals(FirearmsModItems.R_HAND_GUN.get(), afterDeath.offhanditemG.getItem());
			assertFalse(afterDeath.SafetyLock);
			assertEquals(0, afterDeath.cooldown);
			assertEquals(state(game.serverPlayer()), state(game.clientPlayer()));
		}
	}

	@Test
	void dimensionChangeSendsTheValuesToTheNewClientPlayer() {
		try (Game game = Game.start()) {
			// Set without a sync, so the client keeps its old value until the dimension change
			// sends the new one.
			game.server(() -> game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage = 9);
			assertNotEquals(9, game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage);
			game.changeDimension(Level.NETHER);
			assertEquals(9, game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).ZoomDamage);
			assertEquals(Level.NETHER, game.clientPlayer().level().dimension());
		}
	}

	@Test
	void aTagMissingAKeyLoadsThatFieldAsItsDefault() {
		try (Game game = Game.start()) {
			PlayerVariables full = new PlayerVariables();
			fill(full);
			CompoundTag tag = full.serializeNBT(game.serverPlayer().registryAccess());
			// With these two keys dropped, the loaded fields come back empty and false. Every
			// other field keeps its filled value, for example firestart true and RifleBulletZ 17.
			tag.getAllKeys().removeIf(key -> key.equals("SafetyLock") || key.equals("offhanditemG"));
			PlayerVariables loaded = new PlayerVariables();
			loaded.deserializeNBT(game.serverPlayer().registryAccess(), tag);
			assertFalse(loaded.SafetyLock);
			assertTrue(loaded.offhanditemG.isEmpty());
			assertTrue(loaded.firestart);
			assertEquals(17, loaded.RifleBulletZ);
		}
	}
}
