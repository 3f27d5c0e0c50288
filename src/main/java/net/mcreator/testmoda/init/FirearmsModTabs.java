/*
 * Registers one creative-mode tab in the "firearms" namespace that lists the mod's guns,
 * ammunition, cases and crafting materials in a fixed order, with a search bar. The icon and
 * contents are suppliers over item holders, so they are read only when the tab is built. By then
 * every item holder must already be registered.
 */
package net.mcreator.testmoda.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FirearmsModTabs {
	/**
	 * Creative tabs are registered through their own deferred register, separate from the items
	 * they show.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "firearms");
	/**
	 * The title is a translation key that needs an entry in the language files. The icon builds a
	 * fresh stack from the display gun each time it is asked for. The contents lambda runs
	 * whenever the tab's item list is rebuilt.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EX_TAB = REGISTRY.register("ex_tab", () -> CreativeModeTab.builder().title(Component.translatable("item_group.firearms.ex_tab")).icon(() -> new ItemStack(FirearmsModItems.DISPLAY_GUN.get())).displayItems((parameters, tabData) -> {
		// The accept calls fix the display order, so reordering them reorders the tab. Adding the
		// same item twice is rejected by the tab builder.
		tabData.accept(FirearmsModItems.O_HAND_GUN.get());
		tabData.accept(FirearmsModItems.O_MAGNUM.get());
		tabData.accept(FirearmsModItems.O_SUB_GUN.get());
		tabData.accept(FirearmsModItems.O_SHOT_GUN.get());
		tabData.accept(FirearmsModItems.O_ASSAULT_RIFLE.get());
		tabData.accept(FirearmsModItems.O_GATLING_GUN.get());
		tabData.accept(FirearmsModItems.O_RIFLE.get());
		tabData.accept(FirearmsModItems.GRENADE_AMMO.get());
		tabData.accept(FirearmsModItems.O_GRENADE_GUN.get());
		tabData.accept(FirearmsModItems.O_BAZOOKA.get());
		tabData.accept(FirearmsModItems.ROCKET_AMMO.get());
		tabData.accept(FirearmsModItems.GRENADE.get());
		tabData.accept(FirearmsModItems.O_ASSAULT_CASE.get());
		tabData.accept(FirearmsModItems.O_HAND_GUN_CASE.get());
		tabData.accept(FirearmsModItems.O_MAGNUM_CASE.get());
		tabData.accept(FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get());
		tabData.accept(FirearmsModItems.O_RIFLE_CASE.get());
		tabData.accept(FirearmsModItems.HAND_GUN_BULLET.get());
		tabData.accept(FirearmsModItems.ASSAULT_BULLET.get());
		tabData.accept(FirearmsModItems.MAGNUM_BULLET.get());
		tabData.accept(FirearmsModItems.RIFLE_BULLET.get());
		tabData.accept(FirearmsModItems.SHOT_GUN_SHELL.get());
		tabData.accept(FirearmsModItems.STEEL_INGOT.get());
		tabData.accept(FirearmsModItems.GUN_PARTS_LEVEL_1.get());
		tabData.accept(FirearmsModItems.GUN_PARTS_LEVEL_2.get());
		tabData.accept(FirearmsModItems.GUN_PARTS_LEVEL_3.get());
		// This is the last entry. withSearchBar then enables text filtering within this tab only.
		tabData.accept(FirearmsModItems.COPPER_NUGGET.get());
	}).withSearchBar().build());
}
