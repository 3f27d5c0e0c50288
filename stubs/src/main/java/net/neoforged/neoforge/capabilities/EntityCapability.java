// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** A capability that entities expose, answered by the provider registered for the entity's type. */
public final class EntityCapability<T, C> {
	private final Map<EntityType<?>, BiFunction<Entity, C, T>> providers = new HashMap<>();

	public static <T> EntityCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) {
		// Name and class are ignored and each call makes a new one; the game keeps one per name.
		return new EntityCapability<>();
	}

	public void registerEntity(EntityType<?> type, BiFunction<Entity, C, T> provider) {
		providers.put(type, provider);
	}

	@Nullable
	public T getCapability(Entity entity, C context) {
		BiFunction<Entity, C, T> provider = providers.get(entity.getType());
		return provider == null ? null : provider.apply(entity, context);
	}
}
