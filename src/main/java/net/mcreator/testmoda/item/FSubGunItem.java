/*
 * A loaded sub machine gun with a maximum damage of 30. Each time its holder swings it,
 * SubGunLClickProcedure runs with the holder's level, position and entity.
 */
package net.mcreator.testmoda.item;

import net.mcreator.testmoda.procedures.SubGunLClickProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Loaded sub machine gun: the durability is the magazine, 30 rounds; damage counts the rounds missing.
 */
public class FSubGunItem extends Item {
	public FSubGunItem() {
		super(new Item.Properties().durability(30).rarity(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The default swing result is kept and returned unchanged, so the procedure runs in
		// addition to the normal swing and neither cancels nor replaces it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		SubGunLClickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
