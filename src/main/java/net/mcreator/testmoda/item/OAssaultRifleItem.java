/*
 * Sets a stack limit of one and common rarity with no durability, so this empty gun has no damage
 * value that could count rounds.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Empty gun, limited to one per stack; reloading turns it back into its loaded gun.
 */
public class OAssaultRifleItem extends Item {
	public OAssaultRifleItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
