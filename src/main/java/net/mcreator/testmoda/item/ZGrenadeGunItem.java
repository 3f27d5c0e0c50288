/*
 * A loaded grenade gun with a maximum damage of 6. Each time its holder swings it,
 * ZGrenadeGunLClickProcedure runs with the holder's level, position and entity.
 */
package net.mcreator.testmoda.item;

import net.mcreator.testmoda.procedures.ZGrenadeGunLClickProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Loaded grenade gun: the durability is the magazine, 6 rounds; damage counts the rounds missing.
 */
public class ZGrenadeGunItem extends Item {
	public ZGrenadeGunItem() {
		super(new Item.Properties().durability(6).rarity(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The default swing result is kept and returned unchanged, so the procedure runs in
		// addition to the normal swing and neither cancels nor replaces it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		ZGrenadeGunLClickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
