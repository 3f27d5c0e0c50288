/*
 * Renders the magnum bullet entity with the same baked Modelbullet used for the plain bullet but
 * with its own texture, so the two projectiles look the same except for their skin. Each frame it
 * draws the model through a cutout render type and then calls the base renderer.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelbullet;
import net.mcreator.testmoda.entity.MagBulletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the mag_bullet entity with Modelbullet, baked from its registered layer.
 */
public class MagBulletRenderer extends EntityRenderer<MagBulletEntity> {
	/**
	 * Resolves to textures/entities/mag_bullet.png under the firearms namespace; a missing file
	 * shows the missing-texture pattern.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/mag_bullet.png");
	private final Modelbullet<MagBulletEntity> model;

	public MagBulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelbullet<>(context.bakeLayer(Modelbullet.LAYER_LOCATION));
	}

	@Override
	public void render(MagBulletEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Cutout rendering drops fully transparent texels instead of blending them.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// The pose is pushed and popped with no transform in between, so the model keeps the
		// orientation and position the caller set up.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// The base render runs after the model and contributes its own extras, such as a name tag.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(MagBulletEntity entity) {
		return texture;
	}
}
