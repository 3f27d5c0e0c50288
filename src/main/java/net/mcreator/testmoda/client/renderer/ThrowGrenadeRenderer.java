/*
 * Draws the thrown grenade entity with the baked Modelthrowgrenade and one fixed texture through a
 * cutout render type, then passes the call on to the base renderer. The model is baked once from
 * Modelthrowgrenade.LAYER_LOCATION in the constructor, and getTextureLocation returns the same
 * texture for every grenade.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelthrowgrenade;
import net.mcreator.testmoda.entity.ThrowGrenadeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the throw_grenade entity with Modelthrowgrenade, baked from its registered layer.
 */
public class ThrowGrenadeRenderer extends EntityRenderer<ThrowGrenadeEntity> {
	/**
	 * Resolves to textures/entities/throw_grenade.png in the firearms assets namespace; a missing
	 * file yields the missing-texture pattern.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/throw_grenade.png");
	private final Modelthrowgrenade<ThrowGrenadeEntity> model;

	public ThrowGrenadeRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelthrowgrenade<>(context.bakeLayer(Modelthrowgrenade.LAYER_LOCATION));
	}

	@Override
	public void render(ThrowGrenadeEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Transparent texels are discarded by the cutout render type instead of being blended.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// No translation or rotation is pushed between these calls, so the grenade is drawn in the
		// frame the caller provided.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// Called after the model draw, so base-renderer extras such as a name tag come last.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(ThrowGrenadeEntity entity) {
		return texture;
	}
}
