/*
 * Draws the rocket entity as the baked Modelrocket with one fixed texture, using a cutout render
 * type, and then defers to the base renderer. The model instance is created once from the renderer
 * context, and the texture lookup ignores which rocket is being drawn.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelrocket;
import net.mcreator.testmoda.entity.RocketEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the rocket entity with Modelrocket, baked from its registered layer.
 */
public class RocketRenderer extends EntityRenderer<RocketEntity> {
	/**
	 * Resolves to textures/entities/rocket.png in the firearms assets namespace; the
	 * missing-texture pattern is shown if it is absent.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/rocket.png");
	private final Modelrocket<RocketEntity> model;

	public RocketRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelrocket<>(context.bakeLayer(Modelrocket.LAYER_LOCATION));
	}

	@Override
	public void render(RocketEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// entityCutout discards fully transparent texels rather than blending them.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// No transform is applied inside the push and pop pair, so the rocket appears in the
		// caller's frame.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// Runs after the model draw so base extras such as a name tag are added on top.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(RocketEntity entity) {
		return texture;
	}
}
