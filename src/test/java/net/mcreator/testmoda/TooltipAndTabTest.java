/*
 * Checks the lines shown under an item's name in its tooltip, and the creative tab's title, icon
 * and item order. Tooltip lines are compared as plain strings with their formatting codes
 * included, so any change to a code or a wording changes the expected text.
 */
package net.mcreator.testmoda;

import static net.mcreator.testmoda.AmmoCaseTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.init.FirearmsModTabs;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class TooltipAndTabTest {
	@Test
	void gunsAndCasesGetTheirLinesBelowTheName() {
		try (Game game = Game.start()) {
			// At damage 5 the hand gun shows 7 of its 12 rounds, because 12 − 5 = 7.
			assertEquals(List.of("Hand Gun", "\u00A72Damage : 20", "\u00A72CoolDownTime : 0.5s", "\u00A72Ammo : HandGunBullet", "\u00A7eBullet Load : \u00A7f7/12"),
					game.tooltip(stack(FirearmsModItems.HAND_GUN.get(), 1, 5)));
			// OZ_BAZOOKA shows 0 of 5 rounds, with its name reflecting both of its states.
			assertEquals(List.of("Bazooka (Zoomed, Empty)", "\u00A72Damage : 300", "\u00A72CoolDownTime : 1s", "\u00A72Ammo : RocketAmmo", "\u00A7eBullet Load : \u00A7f0/5"),
					game.tooltip(new ItemStack(FirearmsModItems.OZ_BAZOOKA.get())));
			// A case shows its rounds the same way, damage 30 of 100 giving 70/100, and it has no
			// damage, cooldown or ammo lines.
			assertEquals(List.of("Rifle Case", "\u00A7eBullet Load : \u00A7f70/100"), game.tooltip(stack(FirearmsModItems.RIFLE_CASE.get(), 1, 30)));
			// Loose bullets get their name and nothing else.
			assertEquals(List.of("Hand Gun Bullet"), game.tooltip(new ItemStack(FirearmsModItems.HAND_GUN_BULLET.get())));
		}
	}

	@Test
	void creativeTabHasItsTitleIconAndItems() {
		try (Game game = Game.start()) {
			CreativeModeTab tab = FirearmsModTabs.EX_TAB.get();
			assertEquals("Firearms", tab.getDisplayName().getString());
			// The icon is DISPLAY_GUN, which is not itself one of the tab's items.
			assertEquals(FirearmsModItems.DISPLAY_GUN.get(), tab.getIconItem().getItem());
			List<Item> expected = List.of(FirearmsModItems.O_HAND_GUN.get(), FirearmsModItems.O_MAGNUM.get(), FirearmsModItems.O_SUB_GUN.get(), FirearmsModItems.O_SHOT_GUN.get(),
					FirearmsModItems.O_ASSAULT_RIFLE.get(), FirearmsModItems.O_GATLING_GUN.get(), FirearmsModItems.O_RIFLE.get(), FirearmsModItems.GRENADE_AMMO.get(),
					FirearmsModItems.O_GRENADE_GUN.get(), FirearmsModItems.O_BAZOOKA.get(), FirearmsModItems.ROCKET_AMMO.get(), FirearmsModItems.GRENADE.get(),
					FirearmsModItems.O_ASSAULT_CASE.get(), FirearmsModItems.O_HAND_GUN_CASE.get(), FirearmsModItems.O_MAGNUM_CASE.get(), FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get(),
					FirearmsModItems.O_RIFLE_CASE.get(), FirearmsModItems.HAND_GUN_BULLET.get(), FirearmsModItems.ASSAULT_BULLET.get(), FirearmsModItems.MAGNUM_BULLET.get(),
					FirearmsModItems.RIFLE_BULLET.get(), FirearmsModItems.SHOT_GUN_SHELL.get(), FirearmsModItems.STEEL_INGOT.get(), FirearmsModItems.GUN_PARTS_LEVEL_1.get(),
					FirearmsModItems.GUN_PARTS_LEVEL_2.get(), FirearmsModItems.GUN_PARTS_LEVEL_3.get(), FirearmsModItems.COPPER_NUGGET.get());
			// Compared as lists, so the order of the items must match as well as the items
			// themselves.
			assertEquals(expected, game.tabContents(tab).stream().map(ItemStack::getItem).toList());
		}
	}
}
