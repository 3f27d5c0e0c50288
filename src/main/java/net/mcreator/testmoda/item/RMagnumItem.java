/*
 * Gives this magnum a maximum damage of 6 at common rarity, and setting a durability also limits
 * each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded magnum: the durability is the magazine, 6 rounds; damage counts the rounds missing.
 */
public class RMagnumItem extends Item {
	public RMagnumItem() {
		super(new Item.Properties().durability(6).rarity(Rarity.COMMON));
	}
}
