// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final DataComponentMap components;

	public Item(Item.Properties properties) {
		this.components = new DataComponentMap(properties.components);
	}

	@Override
	public Item asItem() {
		return this;
	}

	/** The components every new stack of this item starts with. */
	public DataComponentMap components() {
		return components;
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(getDescriptionId());
	}

	/** NeoForge's IItemExtension hook: called when an entity swings this item; true cancels the swing. */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

		public Properties stacksTo(int maxStackSize) {
			// The size itself is not stored in this stub; the game keeps it as the max stack size
			// component.
			if (components.containsKey(DataComponents.MAX_DAMAGE) && maxStackSize > 1)
				throw new RuntimeException("Unable to have damage AND stack.");
			return this;
		}

		public Properties durability(int maxDamage) {
			components.put(DataComponents.MAX_DAMAGE, maxDamage);
			components.put(DataComponents.DAMAGE, 0);
			return this;
		}

		public Properties rarity(Rarity rarity) {
			// Ignored in this stub; the game stores it as the rarity component.
			return this;
		}
	}
}
