/*
 * Sets only a stack limit and common rarity, so every other behavior is inherited unchanged from
 * Item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item stacking to 64, with no behavior of its own.
 */
public class GrenadeItem extends Item {
	public GrenadeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
