/*
 * Properties-only item: 100 durability, which caps the stack at one, and common rarity; no
 * behavior is overridden.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded gatling gun: the durability is the magazine, 100 rounds; damage counts the rounds missing.
 */
public class FGatlingGunItem extends Item {
	public FGatlingGunItem() {
		super(new Item.Properties().durability(100).rarity(Rarity.COMMON));
	}
}
