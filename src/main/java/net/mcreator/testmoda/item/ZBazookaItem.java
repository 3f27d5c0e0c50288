/*
 * A loaded bazooka with a maximum damage of 5. Each time its holder swings it,
 * ZBazookaLClickProcedure runs with the holder's level, position and entity.
 */
package net.mcreator.testmoda.item;

import net.mcreator.testmoda.procedures.ZBazookaLClickProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Loaded bazooka: the durability is the magazine, 5 rounds; damage counts the rounds missing.
 */
public class ZBazookaItem extends Item {
	public ZBazookaItem() {
		super(new Item.Properties().durability(5).rarity(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The default swing result is kept and returned unchanged, so the procedure runs in
		// addition to the normal swing and neither cancels nor replaces it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		ZBazookaLClickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
