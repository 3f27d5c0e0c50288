/*
 * Draws every grenade warhead entity as the baked Modelgrenade_warhead with a single texture, then
 * lets the base renderer finish. The model is baked from Modelgrenade_warhead.LAYER_LOCATION in
 * the constructor, and the texture never depends on the entity.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelgrenade_warhead;
import net.mcreator.testmoda.entity.GrenadeWarheadEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the grenade_warhead entity with Modelgrenade_warhead, baked from its registered layer.
 */
public class GrenadeWarheadRenderer extends EntityRenderer<GrenadeWarheadEntity> {
	/**
	 * Points at textures/entities/grenade_warhead.png in the firearms assets namespace; the
	 * missing-texture pattern appears if the file is not there.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/grenade_warhead.png");
	private final Modelgrenade_warhead<GrenadeWarheadEntity> model;

	public GrenadeWarheadRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelgrenade_warhead<>(context.bakeLayer(Modelgrenade_warhead.LAYER_LOCATION));
	}

	@Override
	public void render(GrenadeWarheadEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// A cutout render type is fetched from the buffer source for this texture, so transparent
		// texels are cut out rather than blended.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// Nothing is translated, rotated or scaled between push and pop, so the warhead is drawn
		// in the pose the caller passed in.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// Called last, so anything the base renderer adds, such as a name tag, is drawn after the
		// model.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(GrenadeWarheadEntity entity) {
		return texture;
	}
}
