/*
 * Renders each bullet entity by drawing the baked Modelbullet with one fixed texture through a
 * cutout render type, then hands over to the base renderer. The model is baked once, when the
 * renderer is built from its context, and getTextureLocation returns the same texture for every
 * entity.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelbullet;
import net.mcreator.testmoda.entity.BulletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the bullet entity with Modelbullet, baked from its registered layer.
 */
public class BulletRenderer extends EntityRenderer<BulletEntity> {
	/**
	 * Resolves to textures/entities/bullet.png in the firearms assets namespace; if that file is
	 * absent, the missing-texture pattern is shown.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/bullet.png");
	private final Modelbullet<BulletEntity> model;

	public BulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelbullet<>(context.bakeLayer(Modelbullet.LAYER_LOCATION));
	}

	@Override
	public void render(BulletEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The entityCutout render type leaves fully transparent texels undrawn instead of blending
		// them.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// The push and pop keep the draw self-contained. No transform is applied between them, so
		// the model is drawn in the frame the caller set up.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// The base call comes after the model is drawn and adds what the base renderer adds, such
		// as a name tag.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(BulletEntity entity) {
		return texture;
	}
}
