/*
 * Defines a plain crafting item with no behaviour, stacking to 64, common rarity.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GunPartsLevel3Item extends Item {
	public GunPartsLevel3Item() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
