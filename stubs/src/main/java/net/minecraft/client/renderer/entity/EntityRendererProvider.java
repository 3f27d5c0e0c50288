// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
		private final ItemRenderer itemRenderer;

		public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers, ItemRenderer itemRenderer) {
			this.layers = layers;
			this.itemRenderer = itemRenderer;
		}

		/** Bakes a registered layer; one that nobody registered fails. */
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = layers.get(layer);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			// Calls the supplier on every bake, where Minecraft builds each definition once when
			// layers load.
			return definition.get().bakeRoot();
		}

		public ItemRenderer getItemRenderer() {
			return itemRenderer;
		}
	}
}
