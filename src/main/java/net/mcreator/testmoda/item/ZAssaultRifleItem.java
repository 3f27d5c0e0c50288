/*
 * Gives the assault rifle a maximum damage of 30 at common rarity, and setting a durability also
 * limits each stack to one item.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loaded assault rifle: the durability is the magazine, 30 rounds; damage counts the rounds missing.
 */
public class ZAssaultRifleItem extends Item {
	public ZAssaultRifleItem() {
		super(new Item.Properties().durability(30).rarity(Rarity.COMMON));
	}
}
