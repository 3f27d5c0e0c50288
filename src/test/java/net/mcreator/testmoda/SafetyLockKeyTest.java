/*
 * Presses the safety lock key and checks what happens to the held gun. A loaded gun swaps to its
 * F_ or FR_ item with its damage kept, SafetyLock is set, and an animation name reaches the
 * client's persistent data. The tests also cover the rapid blocks placed for a gatling gun, the
 * cock sound for an O_ gun, the switch out of adventure mode, and a reload in progress blocking
 * everything but the flag. inCube is shared with the firing tests.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModBlocks;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.init.FirearmsModKeyMappings;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class SafetyLockKeyTest {
	private static void pressSafetyLock(Game game) {
		game.key(FirearmsModKeyMappings.SAFETY_LOCK, true);
		game.key(FirearmsModKeyMappings.SAFETY_LOCK, false);
	}

	private static String clientAnimation(Game game) {
		// A missing key reads as an empty string, which is what a test sees when no animation was
		// started.
		return game.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation");
	}

	/** How many blocks of the 7x7x7 cube around the player (at 0.5, 64, 0.5) are this block. */
	static int inCube(Level level, Block block) {
		// 7 × 7 × 7 = 343 positions. y runs from 61 to 67, which is the player's 64 plus or minus
		// 3.
		int count = 0;
		for (int x = -3; x <= 3; x++)
			for (int y = 61; y <= 67; y++)
				for (int z = -3; z <= 3; z++)
					if (level.getBlockState(new BlockPos(x, y, z)).getBlock() == block)
						count++;
		return count;
	}

	/**
	 * Sets the damage directly on a plain stack rather than using AmmoCaseTest.stack.
	 */
	private static Game holding(Supplier<Item> mainHand, int damage) {
		Game game = Game.start();
		ItemStack stack = new ItemStack(mainHand.get());
		stack.setDamageValue(damage);
		game.give(0, stack);
		return game;
	}

	@Test
	void pressingTheLockReadiesTheGunAndShowsTheHoldAnimation() {
		try (Game game = holding(FirearmsModItems.HAND_GUN, 3)) {
			pressSafetyLock(game);
			assertEquals(FirearmsModItems.F_HAND_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
			// Damage 3 carries over to F_HAND_GUN, so readying the gun costs no rounds.
			assertEquals(3, game.serverPlayer().getMainHandItem().getDamageValue());
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock);
			assertEquals("onehand", clientAnimation(game));
		}
	}

	@Test
	void theAnimationReachesTheClientFromTheServer() {
		try (Game game = Game.start()) {
			// Only the server holds the gun, so only the server's run starts the animation.
			game.server(() -> game.serverPlayer().getInventory().setItem(0, new ItemStack(FirearmsModItems.MAGNUM.get())));
			pressSafetyLock(game);
			assertEquals("onehand", clientAnimation(game));
		}
	}

	@Test
	void anOffHandGunIsReadiedWithTheTwoHandAnimation() {
		try (Game game = holding(FirearmsModItems.HAND_GUN, 0)) {
			game.give(40, new ItemStack(FirearmsModItems.R_HAND_GUN.get()));
			pressSafetyLock(game);
			// Slot 40 is the off hand. With guns in both hands, the off-hand one becomes
			// FR_HAND_GUN and the animation is "twohand".
			assertEquals(FirearmsModItems.FR_HAND_GUN.get(), game.serverPlayer().getOffhandItem().getItem());
			assertEquals("twohand", clientAnimation(game));
		}
	}

	@Test
	void aGatlingGunFillsOnlyTheAirAroundThePlayerWithRapidBlocks() {
		try (Game game = holding(FirearmsModItems.GATLING_GUN, 0)) {
			game.server(() -> {
				// One stone is placed inside the cube and one just below it, at y 60.
				game.serverLevel().setBlock(new BlockPos(1, 63, 1), Blocks.STONE.defaultBlockState(), 3);
				game.serverLevel().setBlock(new BlockPos(0, 60, 0), Blocks.STONE.defaultBlockState(), 3);
			});
			pressSafetyLock(game);
			// Every cube position except the stone at (1, 63, 1) gets a rapid block: 343 − 1 =
			// 342. The stone below the cube and the air outside it at x 4 are left as they were.
			assertEquals(342, inCube(game.serverLevel(), FirearmsModBlocks.RAPID_BLOCK.get()));
			assertEquals(Blocks.STONE, game.serverLevel().getBlockState(new BlockPos(1, 63, 1)).getBlock());
			assertTrue(game.serverLevel().getBlockState(new BlockPos(4, 64, 0)).isAir());
			assertEquals(FirearmsModItems.F_GATLING_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
			assertEquals("gatling", clientAnimation(game));
		}
	}

	@Test
	void anEmptyGunPlaysTheCockSound() {
		try (Game game = holding(FirearmsModItems.O_HAND_GUN, 0)) {
			pressSafetyLock(game);
			// The O_ gun is not swapped; the only effect is the cock sound.
			assertEquals(List.of("firearms:cock"), game.serverLevel().playedSounds.stream().map(s -> s.sound().getLocation().toString()).toList());
			assertEquals(FirearmsModItems.O_HAND_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
		}
	}

	@Test
	void anAdventurePlayerIsPutInSurvivalAndRemembersIt() {
		try (Game game = holding(FirearmsModItems.SUB_MACHIN_GUN, 0)) {
			game.server(() -> game.serverPlayer().setGameMode(GameType.ADVENTURE));
			pressSafetyLock(game);
			// The switch to survival is recorded in AdventureMode on both sides. Releasing the
			// zoom key later reads that flag to put the player back in adventure mode.
			assertEquals(GameType.SURVIVAL, game.serverPlayer().gameMode.getGameModeForPlayer());
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).AdventureMode);
			assertTrue(game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).AdventureMode);
		}
	}

	@Test
	void whileReloadingOnlyTheLockFlagChanges() {
		try (Game game = holding(FirearmsModItems.HAND_GUN, 0)) {
			game.server(() -> {
				FirearmsModVariables.PlayerVariables vars = game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES);
				// Synced so the client also sees that a reload is in progress.
				vars.ReloadWait = true;
				vars.syncPlayerVariables(game.serverPlayer());
			});
			pressSafetyLock(game);
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).SafetyLock);
			assertEquals(FirearmsModItems.HAND_GUN.get(), game.serverPlayer().getMainHandItem().getItem());
			// The lock flag still flips, but the gun stays HAND_GUN and no animation is set, so
			// the key reads as empty.
			assertEquals("", clientAnimation(game));
		}
	}
}
