// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Draws an item; this stand-in draws it as one flat quad with the item's own texture. */
public class ItemRenderer {
	public void renderStatic(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer) {
		if (stack.isEmpty())
			return;
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		VertexConsumer vertices = buffer.getBuffer(RenderType.entityCutout(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png")));
		float[] o = poseStack.last();
		float[][] corners = {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}};
		for (float[] c : corners)
			vertices.addVertex(o[0] + c[0], o[1] + c[1], o[2]);
	}
}
