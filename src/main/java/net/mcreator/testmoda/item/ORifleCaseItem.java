/*
 * Defines a plain item with no behaviour, limited to one per stack, common rarity.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ORifleCaseItem extends Item {
	public ORifleCaseItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
