// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.selected, stack);
		else
			inventory.offhand.set(0, stack);
	}

	/** Counts down cooldowns and touches the entities within reach of the player's box. */
	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
		for (Entity entity : level().getAllEntities()) {
			if (entity != this && !entity.isRemoved() && Math.abs(entity.getX() - getX()) <= (getBbWidth() + entity.getBbWidth()) / 2 + 1
					&& Math.abs(entity.getZ() - getZ()) <= (getBbWidth() + entity.getBbWidth()) / 2 + 1 && entity.getY() <= getY() + getBbHeight() + 0.5
					&& entity.getY() + entity.getBbHeight() >= getY() - 0.5)
				entity.playerTouch(this);
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// The inventory is a compound keyed by slot number in this stub; the game writes a list of
		// stacks, each tagged with a Slot byte.
		CompoundTag saved = new CompoundTag();
		HolderLookup.Provider registries = registryAccess();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (!inventory.getItem(slot).isEmpty())
				saved.put(String.valueOf(slot), inventory.getItem(slot).saveOptional(registries));
		tag.put("Inventory", saved);
		tag.putInt("SelectedItemSlot", inventory.selected);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("Inventory");
		// Slots missing from the tag keep their current stacks in this stub; the game clears the
		// inventory first.
		for (String slot : saved.getAllKeys())
			inventory.setItem(Integer.parseInt(slot), ItemStack.parseOptional(registryAccess(), saved.getCompound(slot)));
		inventory.selected = tag.getInt("SelectedItemSlot");
	}
}
