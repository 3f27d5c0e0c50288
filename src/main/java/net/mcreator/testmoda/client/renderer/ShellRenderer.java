/*
 * Renders the shell entity using the baked Modelmissile model and a single shell texture, drawn
 * through a cutout render type before the base renderer runs. The model is baked from
 * Modelmissile.LAYER_LOCATION when the renderer is created, and every shell gets the same texture.
 */
package net.mcreator.testmoda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.testmoda.client.model.Modelmissile;
import net.mcreator.testmoda.entity.ShellEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the shell entity with Modelmissile, baked from its registered layer.
 */
public class ShellRenderer extends EntityRenderer<ShellEntity> {
	/**
	 * Points at textures/entities/shell.png in the firearms namespace; without that file the
	 * missing-texture pattern is drawn.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("firearms:textures/entities/shell.png");
	private final Modelmissile<ShellEntity> model;

	public ShellRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelmissile<>(context.bakeLayer(Modelmissile.LAYER_LOCATION));
	}

	@Override
	public void render(ShellEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Cutout mode leaves transparent texels undrawn instead of blending them with what is
		// behind.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// The push and pop surround the draw with nothing in between, so the shell uses the pose
		// stack exactly as passed in.
		poseStack.pushPose();
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// The base renderer is called after the model and adds extras such as the name tag.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(ShellEntity entity) {
		return texture;
	}
}
