/*
 * Gives the loaded gatling gun a maximum damage of 100 at common rarity, and setting a durability
 * also limits each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded gatling gun: the durability is the magazine, 100 rounds; damage counts the rounds missing.
 */
public class GatlingGunItem extends Item {
	public GatlingGunItem() {
		super(new Item.Properties().durability(100).rarity(Rarity.COMMON));
	}
}
