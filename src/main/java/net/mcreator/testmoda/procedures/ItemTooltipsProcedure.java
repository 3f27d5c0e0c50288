/*
 * Adds stat lines to item tooltips for the mod's firearms and ammo cases. The event handler passes
 * the stack and its live tooltip list to the private execute. That method compares the stack's
 * item against fixed groups of variants. A gun group gets damage, cooldown, ammo type and bullet
 * load inserted at indices 1 to 4, while a case group gets only the bullet load at index 1. The
 * list is changed in place, so the new lines appear right after whatever sits at index 0.
 */
package net.mcreator.testmoda.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.testmoda.init.FirearmsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Registered only on the physical client, which is where tooltips are built and rendered.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ItemTooltipsProcedure {
	/**
	 * OnlyIn(Dist.CLIENT) keeps the method off the dedicated server, matching the client-only
	 * registration on the class.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The tooltip list passed here is the one the game renders, so every insertion made below
		// shows up directly.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; it behaves the same as the handler because the
	 * event argument is never read.
	 */
	public static void execute(ItemStack itemstack, List<Component> lore) {
		execute(null, itemstack, lore);
	}

	/**
	 * The event parameter exists for both entry points but is not used anywhere in the body, so
	 * null is fine.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> lore) {
		// A null list means there is nothing to add to; the list must also already hold at least
		// one line, since List.add at index 1 on an empty list throws IndexOutOfBoundsException.
		if (lore == null)
			return;
		// Each group is a base item plus its prefixed variants; the groups are separate ifs rather
		// than else-ifs, so every group is tested in turn for every stack.
		if ((itemstack.getItem() == FirearmsModItems.HAND_GUN.get()) || (itemstack.getItem() == FirearmsModItems.R_HAND_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.O_HAND_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OR_HAND_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_HAND_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OZ_HAND_GUN.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 20")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 0.5s")));
			lore.add(3, Component.literal(("\u00A72Ammo : HandGunBullet")));
			// Load is max damage minus damage value, so durability serves as the round count; for
			// instance max damage 12 with damage value 5 shows 7/12, and the denominator always
			// comes from a fresh base HAND_GUN stack, not from the held variant.
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.HAND_GUN.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.MAGNUM.get()) || (itemstack.getItem() == FirearmsModItems.R_MAGNUM.get())
				|| (itemstack.getItem() == FirearmsModItems.O_MAGNUM.get()) || (itemstack.getItem() == FirearmsModItems.OR_MAGNUM.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_MAGNUM.get()) || (itemstack.getItem() == FirearmsModItems.OZ_MAGNUM.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 50")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 1s")));
			lore.add(3, Component.literal(("\u00A72Ammo : MagnumBullet")));
			// Same load formula as the hand gun group, with the denominator read from a new base
			// MAGNUM stack.
			lore.add(4, Component.literal(
					("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/" + new ItemStack(FirearmsModItems.MAGNUM.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.SUB_MACHIN_GUN.get()) || (itemstack.getItem() == FirearmsModItems.R_SUB_MACHIN_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.O_SUB_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OR_SUB_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_SUB_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OZ_SUB_GUN.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 18")));
			// This group shows a dash instead of a cooldown time, as do the assault rifle and
			// gatling groups.
			lore.add(2, Component.literal(("\u00A72CoolDownTime : -")));
			lore.add(3, Component.literal(("\u00A72Ammo : HandGunBullet")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.SUB_MACHIN_GUN.get()).getMaxDamage())));
		}
		// From here on each gun group lists four items, the base plus its O, Z and OZ variants,
		// with no R variant.
		if ((itemstack.getItem() == FirearmsModItems.SHOT_GUN.get()) || (itemstack.getItem() == FirearmsModItems.O_SHOT_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_SHOT_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OZ_SHOT_GUN.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 20-60")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 1s")));
			lore.add(3, Component.literal(("\u00A72Ammo : ShotGunShell")));
			lore.add(4, Component.literal(
					("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/" + new ItemStack(FirearmsModItems.SHOT_GUN.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.ASSAULT_RIFLE.get()) || (itemstack.getItem() == FirearmsModItems.O_ASSAULT_RIFLE.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_ASSAULT_RIFLE.get()) || (itemstack.getItem() == FirearmsModItems.OZ_ASSAULT_RIFLE.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 40")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : -")));
			lore.add(3, Component.literal(("\u00A72Ammo : AssaultBullet")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.ASSAULT_RIFLE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.GATLING_GUN.get()) || (itemstack.getItem() == FirearmsModItems.O_GATLING_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_GATLING_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OZ_GATLING_GUN.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 80")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : -")));
			lore.add(3, Component.literal(("\u00A72Ammo : RifleBullet")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.GATLING_GUN.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.RIFLE.get()) || (itemstack.getItem() == FirearmsModItems.O_RIFLE.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_RIFLE.get()) || (itemstack.getItem() == FirearmsModItems.OZ_RIFLE.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 100")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 1s")));
			lore.add(3, Component.literal(("\u00A72Ammo : RifleBullet")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.RIFLE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.GRENADE_GUN.get()) || (itemstack.getItem() == FirearmsModItems.O_GRENADE_GUN.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_GRENADE_GUN.get()) || (itemstack.getItem() == FirearmsModItems.OZ_GRENADE_GUN.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 100")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 1s")));
			lore.add(3, Component.literal(("\u00A72Ammo : GrenadeAmmo")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.GRENADE_GUN.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.BAZOOKA.get()) || (itemstack.getItem() == FirearmsModItems.O_BAZOOKA.get())
				|| (itemstack.getItem() == FirearmsModItems.Z_BAZOOKA.get()) || (itemstack.getItem() == FirearmsModItems.OZ_BAZOOKA.get())) {
			lore.add(1, Component.literal(("\u00A72Damage : 300")));
			lore.add(2, Component.literal(("\u00A72CoolDownTime : 1s")));
			lore.add(3, Component.literal(("\u00A72Ammo : RocketAmmo")));
			lore.add(4, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.BAZOOKA.get()).getMaxDamage())));
		}
		// Case groups add only the load line, at index 1, with the denominator taken from the base
		// case item of the pair.
		if ((itemstack.getItem() == FirearmsModItems.ASSAULT_CASE.get()) || (itemstack.getItem() == FirearmsModItems.O_ASSAULT_CASE.get())) {
			lore.add(1, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.ASSAULT_CASE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.HAND_GUN_CASE.get()) || (itemstack.getItem() == FirearmsModItems.O_HAND_GUN_CASE.get())) {
			lore.add(1, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.HAND_GUN_CASE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.MAGNUM_CASE.get()) || (itemstack.getItem() == FirearmsModItems.O_MAGNUM_CASE.get())) {
			lore.add(1, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.MAGNUM_CASE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.SHOT_GUN_SHELL_CASE.get()) || (itemstack.getItem() == FirearmsModItems.O_SHOT_GUN_SHELL_CASE.get())) {
			lore.add(1, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.SHOT_GUN_SHELL_CASE.get()).getMaxDamage())));
		}
		if ((itemstack.getItem() == FirearmsModItems.RIFLE_CASE.get()) || (itemstack.getItem() == FirearmsModItems.O_RIFLE_CASE.get())) {
			// Last group; a stack matching none of the groups leaves the tooltip exactly as it
			// arrived.
			lore.add(1, Component.literal(("\u00A7eBullet Load : \u00A7f" + (itemstack.getMaxDamage() - itemstack.getDamageValue()) + "/"
					+ new ItemStack(FirearmsModItems.RIFLE_CASE.get()).getMaxDamage())));
		}
	}
}
