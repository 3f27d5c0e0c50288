// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Set<Holder<MobEffect>> activeEffects = new HashSet<>();
	protected InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public abstract ItemStack getItemInHand(InteractionHand hand);

	public abstract void setItemInHand(InteractionHand hand, ItemStack stack);

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	/** True while raising a shield; nothing in this host starts using an item, so nothing blocks. */
	public boolean isBlocking() {
		return false;
	}

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	/** Swings the arm; the held item's onEntitySwing is told first. */
	public void swing(InteractionHand hand, boolean updateSelf) {
		ItemStack stack = getItemInHand(hand);
		// The hook's answer is not checked and no swing is started in this stub.
		if (!stack.isEmpty())
			stack.getItem().onEntitySwing(stack, this);
	}

	/**
	 * Always the attribute's default in this stub; the game applies the entity's modifiers.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		return attribute.value().getDefaultValue();
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Only membership is kept: no duration or amplifier, so an effect lasts until
		// removeEffect.
		return activeEffects.add(effect.effect());
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.contains(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect);
	}
}
