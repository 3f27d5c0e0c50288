/*
 * Item defined solely by its properties: 6 durability, making it unstackable, and common rarity,
 * with no overridden methods.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded grenade gun: the durability is the magazine, 6 rounds; damage counts the rounds missing.
 */
public class FGrenadeGunItem extends Item {
	public FGrenadeGunItem() {
		super(new Item.Properties().durability(6).rarity(Rarity.COMMON));
	}
}
