/*
 * Item set up only through properties: 30 durability, which forces single stacking, and common
 * rarity, with no overrides.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded assault rifle: the durability is the magazine, 30 rounds; damage counts the rounds missing.
 */
public class FAssaultRifleItem extends Item {
	public FAssaultRifleItem() {
		super(new Item.Properties().durability(30).rarity(Rarity.COMMON));
	}
}
