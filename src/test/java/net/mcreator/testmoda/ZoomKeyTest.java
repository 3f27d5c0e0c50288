/*
 * Checks what releasing the zoom key does. A Z_ gun goes back to its plain item and keeps its
 * damage, and an OZ_ gun becomes its O_ item. Slowness and SafetyLock are cleared, and the
 * client's animation is set to "defaut". A player whose AdventureMode flag is set is put back in
 * adventure mode, and the flag is cleared.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.init.FirearmsModKeyMappings;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

class ZoomKeyTest {
	private static void releaseZoom(Game game) {
		game.key(FirearmsModKeyMappings.ZOOM, true);
		game.key(FirearmsModKeyMappings.ZOOM, false);
	}

	/**
	 * Each call starts its own game, so the three swaps in the test below don't affect each other.
	 */
	private static void assertReleasedAs(Supplier<Item> held, Supplier<Item> expected) {
		try (Game game = Game.start()) {
			game.give(0, new ItemStack(held.get()));
			releaseZoom(game);
			assertEquals(expected.get(), game.serverPlayer().getMainHandItem().getItem());
		}
	}

	@Test
	void releasingZoomReturnsTheZoomedGunWithItsRounds() {
		try (Game game = Game.start()) {
			ItemStack zoomed = new ItemStack(FirearmsModItems.Z_MAGNUM.get());
			zoomed.setDamageValue(4);
			game.give(0, zoomed);
			// Slowness and the lock are set directly on the server, so the release has something
			// to clear.
			game.server(() -> {
				game.serverPlayer().addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN));
				game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock = true;
			});
			// The press alone changes nothing; the swap happens on release.
			game.key(FirearmsModKeyMappings.ZOOM, true);
			assertEquals(FirearmsModItems.Z_MAGNUM.get(), game.serverPlayer().getMainHandItem().getItem());
			game.key(FirearmsModKeyMappings.ZOOM, false);
			assertEquals(FirearmsModItems.MAGNUM.get(), game.serverPlayer().getMainHandItem().getItem());
			// The four rounds already spent stay on the MAGNUM stack.
			assertEquals(4, game.serverPlayer().getMainHandItem().getDamageValue());
			assertFalse(game.serverPlayer().hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
			assertFalse(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock);
			assertFalse(game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock);
			assertEquals("defaut", game.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		}
	}

	@Test
	void emptyZoomedGunsBecomeTheirEmptyGuns() {
		assertReleasedAs(FirearmsModItems.OZ_HAND_GUN, FirearmsModItems.O_HAND_GUN);
		assertReleasedAs(FirearmsModItems.OZ_BAZOOKA, FirearmsModItems.O_BAZOOKA);
		assertReleasedAs(FirearmsModItems.OZ_GRENADE_GUN, FirearmsModItems.O_GRENADE_GUN);
	}

	@Test
	void aPlayerTakenOutOfAdventureModeGoesBack() {
		try (Game game = Game.start()) {
			// No gun is held; the flag alone is enough for the release to restore adventure mode.
			game.server(() -> game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).AdventureMode = true);
			releaseZoom(game);
			assertEquals(GameType.ADVENTURE, game.serverPlayer().gameMode.getGameModeForPlayer());
			// The client's player list entry also shows adventure, which shows the game mode
			// change reached the client.
			assertEquals(GameType.ADVENTURE, game.minecraft.getConnection().getPlayerInfo(game.clientPlayer().getGameProfile().getId()).getGameMode());
			assertFalse(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).AdventureMode);
		}
	}
}
