/*
 * Defines a plain item with no behaviour of its own, stacking to 64, common rarity.
 */
package net.mcreator.testmoda.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AssaultBulletItem extends Item {
	public AssaultBulletItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
