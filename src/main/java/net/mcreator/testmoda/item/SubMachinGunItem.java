/*
 * Gives this sub machine gun a maximum damage of 30 at common rarity, and setting a durability
 * also limits each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded sub machine gun: the durability is the magazine, 30 rounds; damage counts the rounds missing.
 */
public class SubMachinGunItem extends Item {
	public SubMachinGunItem() {
		super(new Item.Properties().durability(30).rarity(Rarity.COMMON));
	}
}
