/*
 * Starts a Game and checks the server-side inventory after one right-click. Slot 0 is the main
 * hand and slot 1 holds loose rounds. Each test checks how many rounds move into the case, what is
 * left in slot 1, and whether an empty case item is swapped for a loaded one.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class AmmoCaseTest {
	/**
	 * Builds a stack with a preset damage, so a test can set how many rounds a case already holds.
	 */
	static ItemStack stack(Item item, int count, int damage) {
		ItemStack stack = new ItemStack(item, count);
		stack.setDamageValue(damage);
		return stack;
	}

	static ItemStack serverSlot(Game game, int slot) {
		return game.serverPlayer().getInventory().getItem(slot);
	}

	@Test
	void rightClickWithACaseLoadsTheLooseRounds() {
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 10));
			game.give(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 4));
			game.rightClick();
			assertEquals(FirearmsModItems.HAND_GUN_CASE.get(), serverSlot(game, 0).getItem());
			// Damage 10 means 90 of 100 rounds are in the case. Adding the 4 loose rounds gives
			// 94, which is damage 6, and slot 1 ends up empty.
			assertEquals(6, serverSlot(game, 0).getDamageValue());
			assertTrue(serverSlot(game, 1).isEmpty());
		}
	}

	@Test
	void moreRoundsThanTheCaseTakesFillItAndTheRestStay() {
		try (Game game = Game.start()) {
			game.give(0, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 10));
			game.give(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 15));
			game.rightClick();
			// Damage 10 leaves room for only 10 of the 15 rounds. Damage drops to 0 and 5 rounds
			// stay in slot 1.
			assertEquals(0, serverSlot(game, 0).getDamageValue());
			assertEquals(5, serverSlot(game, 1).getCount());
		}
	}

	@Test
	void anEmptyCaseBecomesALoadedOne() {
		try (Game game = Game.start()) {
			game.give(0, new ItemStack(FirearmsModItems.O_MAGNUM_CASE.get()));
			game.give(1, new ItemStack(FirearmsModItems.MAGNUM_BULLET.get(), 7));
			game.rightClick();
			assertEquals(FirearmsModItems.MAGNUM_CASE.get(), serverSlot(game, 0).getItem());
			// Rounds held equal maximum damage minus damage, so the new loaded case holds exactly
			// the 7 rounds moved in.
			assertEquals(7, serverSlot(game, 0).getMaxDamage() - serverSlot(game, 0).getDamageValue());
			assertTrue(serverSlot(game, 1).isEmpty());
		}
	}

	@Test
	void withoutACaseInHandNothingChanges() {
		try (Game game = Game.start()) {
			game.give(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 4));
			game.give(2, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 10));
			game.rightClick();
			assertEquals(4, serverSlot(game, 1).getCount());
			// The case sits in slot 2, outside the main hand, so neither it nor the rounds are
			// touched.
			assertEquals(10, serverSlot(game, 2).getDamageValue());
		}
	}

	@Test
	void emptyHandClickOnTheClientRefillsTheCaseTheServerHolds() {
		try (Game game = Game.start()) {
			// Set on the server with no call that would sync it, so the client's main hand is still empty.
			game.serverPlayer().getInventory().setItem(0, stack(FirearmsModItems.HAND_GUN_CASE.get(), 1, 10));
			game.serverPlayer().getInventory().setItem(1, new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get(), 4));
			assertTrue(game.clientPlayer().getMainHandItem().isEmpty());
			game.rightClick();
			// The refill happens even though the client saw an empty hand, which shows the result
			// depends on the server's own inventory.
			assertEquals(6, serverSlot(game, 0).getDamageValue());
			assertTrue(serverSlot(game, 1).isEmpty());
		}
	}
}
