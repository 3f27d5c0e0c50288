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

class CockSoundTest {
	private static final BlockPos BLOCK = new BlockPos(2, 63, 3);

	private static List<String> sounds(Level level) {
		return level.playedSounds.stream().map(s -> s.sound().getLocation() + "@" + s.pos()).toList();
	}

	private static Game holding(Supplier<Item> item) {
		Game game = Game.start();
		game.give(0, new ItemStack(item.get()));
		return game;
	}

	@Test
	void emptyGunCocksOnEveryOtherClickOnABlock() {
		try (Game game = holding(FirearmsModItems.O_HAND_GUN)) {
			game.leftClickBlock(BLOCK);
			String cock = "firearms:cock@" + BLOCK;
			assertEquals(List.of(cock), sounds(game.serverLevel()));
			assertEquals(List.of(cock), sounds(game.clientLevel()));
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);

			game.leftClickBlock(BLOCK);
			assertEquals(1, game.serverLevel().playedSounds.size());
			game.tick(1);
			assertTrue(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);
			game.tick(1);
			assertFalse(game.serverPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);
			assertFalse(game.clientPlayer().getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait);

			game.leftClickBlock(BLOCK);
			assertEquals(List.of(cock, cock), sounds(game.serverLevel()));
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
