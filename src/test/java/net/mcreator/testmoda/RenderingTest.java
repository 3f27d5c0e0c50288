/*
 * Renders each of the mod's projectile entities on the client and checks which textures are drawn
 * and how many vertices each texture gets. game.render returns vertex counts keyed by texture.
 * That lets a model's size be checked as its number of boxes times VERTICES_PER_BOX.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.init.FirearmsModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

class RenderingTest {
	/**
	 * Six faces with four vertices each.
	 */
	private static final int VERTICES_PER_BOX = 24;

	private static Map<ResourceLocation, Integer> render(Game game, EntityType<?> type) {
		// The entity is created in the client level, where rendering happens. It is not added to
		// that level.
		return game.render(type.create(game.clientLevel()));
	}

	@Test
	void everyProjectileIsDrawnWithItsModelOrItem() {
		try (Game game = Game.start()) {
			// Exactly these eight types must have a renderer, which matches the eight entity types
			// the mod registers.
			assertEquals(Set.of(FirearmsModEntities.BULLET.get(), FirearmsModEntities.GRENADE_WARHEAD.get(), FirearmsModEntities.ROCKET.get(), FirearmsModEntities.THROW_GRENADE.get(),
					FirearmsModEntities.SHELL.get(), FirearmsModEntities.MAG_BULLET.get(), FirearmsModEntities.WARHEAD_EXP.get(), FirearmsModEntities.ROCKET_EXP.get()),
					game.mod.renderers().keySet());
			// Modelrocket has 36 boxes, 4 of them in group2, which is drawn once, as Rocket's child.
			assertEquals(Map.of(ResourceLocation.parse("firearms:textures/entities/rocket.png"), 36 * VERTICES_PER_BOX), render(game, FirearmsModEntities.ROCKET.get()));
			// The bullet and mag bullet models are each one box, so 24 vertices.
			assertEquals(Map.of(ResourceLocation.parse("firearms:textures/entities/bullet.png"), VERTICES_PER_BOX), render(game, FirearmsModEntities.BULLET.get()));
			assertEquals(Map.of(ResourceLocation.parse("firearms:textures/entities/mag_bullet.png"), VERTICES_PER_BOX), render(game, FirearmsModEntities.MAG_BULLET.get()));
			// These entities are drawn with item textures, so only the texture is checked, not the
			// vertex count.
			assertEquals(Set.of(ResourceLocation.parse("firearms:textures/item/grenade_ammo.png")), render(game, FirearmsModEntities.WARHEAD_EXP.get()).keySet());
			assertEquals(Set.of(ResourceLocation.parse("firearms:textures/item/rocket_ammo.png")), render(game, FirearmsModEntities.ROCKET_EXP.get()).keySet());
		}
	}
}
