/*
 * Defines a plain item with no behaviour, stacking to 64; it serves as the tab icon.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DisplayGunItem extends Item {
	public DisplayGunItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
