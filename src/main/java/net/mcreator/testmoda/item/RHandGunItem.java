/*
 * Gives this hand gun a maximum damage of 12 at common rarity, and setting a durability also
 * limits each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded hand gun: the durability is the magazine, 12 rounds; damage counts the rounds missing.
 */
public class RHandGunItem extends Item {
	public RHandGunItem() {
		super(new Item.Properties().durability(12).rarity(Rarity.COMMON));
	}
}
