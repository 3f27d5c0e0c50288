/*
 * Gives this shot gun a maximum damage of 8 at common rarity, and setting a durability also limits
 * each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded shot gun: the durability is the magazine, 8 rounds; damage counts the rounds missing.
 */
public class ZShotGunItem extends Item {
	public ZShotGunItem() {
		super(new Item.Properties().durability(8).rarity(Rarity.COMMON));
	}
}
