/*
 * Properties-only item: 5 durability, which limits it to one per stack, and common rarity; no
 * method is overridden.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded bazooka: the durability is the magazine, 5 rounds; damage counts the rounds missing.
 */
public class BazookaItem extends Item {
	public BazookaItem() {
		super(new Item.Properties().durability(5).rarity(Rarity.COMMON));
	}
}
