/*
 * Gives the case a maximum damage of 100 at common rarity. A full case has damage 0, and an empty
 * one has 100.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Ammo case holding up to 100 rounds; damage counts the rounds missing.
 */
public class RifleCaseItem extends Item {
	public RifleCaseItem() {
		super(new Item.Properties().durability(100).rarity(Rarity.COMMON));
	}
}
