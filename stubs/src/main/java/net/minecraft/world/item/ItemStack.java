// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;

/** An item, a count and the stack's components (the item's defaults, then this stack's changes). */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = item == null ? new LinkedHashMap<>() : item.asItem().components().asMap();
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value == null ? fallback : value;
	}

	/** Sets a component; null removes it. */
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public DataComponentMap getComponents() {
		return new DataComponentMap(components);
	}

	public void applyComponents(DataComponentMap map) {
		components.putAll(map.asMap());
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public boolean isDamageableItem() {
		return components.containsKey(DataComponents.MAX_DAMAGE) && components.containsKey(DataComponents.DAMAGE);
	}

	public int getDamageValue() {
		return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
	}

	/** Wears the stack by amount; one that reaches its max damage breaks: it shrinks by one and onBreak is told. */
	public void hurtAndBreak(int amount, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		if (!isDamageableItem())
			return;
		// No enchantment lowers the amount, and a creative player still wears the stack, unlike in
		// the game.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public Component getHoverName() {
		return getItem().getName(this);
	}

	/** Saves id, count and the components this stack changed; an empty stack saves as an empty tag. */
	public Tag saveOptional(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty())
			return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		// Only damage and custom data go into the patch in this stub; the game saves every changed
		// or removed component.
		CompoundTag patch = new CompoundTag();
		if (get(DataComponents.DAMAGE) != null && !get(DataComponents.DAMAGE).equals(item.components().get(DataComponents.DAMAGE)))
			patch.putInt("minecraft:damage", getDamageValue());
		CustomData data = get(DataComponents.CUSTOM_DATA);
		if (data != null)
			patch.put("minecraft:custom_data", data.copyTag());
		if (!patch.isEmpty())
			tag.put("components", patch);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
		Item item = tag.contains("id") ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))) : null;
		if (item == null)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		CompoundTag patch = tag.getCompound("components");
		if (patch.contains("minecraft:damage"))
			stack.setDamageValue(patch.getInt("minecraft:damage"));
		if (patch.contains("minecraft:custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(patch.getCompound("minecraft:custom_data")));
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
