/*
 * Gives this rifle a maximum damage of 5 at common rarity, and setting a durability also limits
 * each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded rifle: the durability is the magazine, 5 rounds; damage counts the rounds missing.
 */
public class RifleItem extends Item {
	public RifleItem() {
		super(new Item.Properties().durability(5).rarity(Rarity.COMMON));
	}
}
