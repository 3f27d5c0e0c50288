/*
 * Checks the cock sound that left-clicking a block with a held gun plays on both the server and
 * client levels, and the LCockWait flag it leaves behind. Each test starts its own Game with one
 * item in slot 0 and a stone block at BLOCK to click. Sounds are compared as "location@pos"
 * strings, so a sound played at the wrong position fails the test as well.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class CockSoundTest {
	private static final BlockPos BLOCK = new BlockPos(2, 63, 3);

	private static List<String> sounds(Level level) {
		// Joins each sound's id and its position into one string, so a single list comparison
		// checks both the sound and where it played.
		return level.playedSounds.stream().map(s -> s.sound().getLocation() + "@" + s.pos()).toList();
	}

	private static Game holding(Supplier<Item> item) {
		Game game = Game.start();
		// Flag 3 updates neighbours and sends the change to clients, so the client level sees the
		// stone too.
		game.server(() -> game.serverLevel().setBlock(BLOCK, Blocks.STONE.defaultBlockState(), 3));
		game.give(0, new ItemStack(item.get()));
		return game;
	}

	@Test
	void emptyGunCocksOnEachClickOnABlockButOneRightAfterTheLast() {
		try (Game game = holding(FirearmsModItems.O_HAND_GUN)) {
			String cock = "firearms:cock@" + BLOCK;
			game.leftClickBlock(BLOCK);
			assertEquals(List.of(cock), sounds(game.serverLevel()));
			assertEquals(List.of(cock), sounds(game.clientLevel()));

			// Three ticks after the first click the wait has cleared, so this click cocks again.
			// One tick after it, the wait is still set, so the third click adds no sound.
			game.tick(3);
			game.leftClickBlock(BLOCK);
			assertEquals(List.of(cock, cock), sounds(game.serverLevel()));
			assertEquals(List.of(cock, cock), sounds(game.clientLevel()));

			game.tick(1);
			game.leftClickBlock(BLOCK);
			assertEquals(2, game.serverLevel().playedSounds.size());
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);
		}
	}

	@Test
	void loadedGunPlaysNothing() {
		try (Game game = holding(FirearmsModItems.HAND_GUN)) {
			game.leftClickBlock(BLOCK);
			assertTrue(game.serverLevel().playedSounds.isEmpty());
			assertFalse(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);
		}
	}
}
