/*
 * Builds and draws a grenade entity model with no animation. It is one root part, 'bb_main',
 * holding six axis-aligned boxes and eleven rotated child parts. createBodyLayer defines all
 * geometry against a 32 by 32 texture. The constructor fetches 'bb_main' by that same name, and
 * renderToBuffer draws it, which also draws every child.
 */
package net.mcreator.testmoda.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelthrowgrenade<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("firearms", "modelthrowgrenade"), "main");
	public final ModelPart bb_main;

	public Modelthrowgrenade(ModelPart root) {
		// Lookup is by string, so this name must match the one given in createBodyLayer.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The y offset of 24 moves the origin 24 units (1.5 blocks) along +y. The boxes centre on
		// x -8 and z 8: for example, the first spans x -8.828 to -7.172, whose midpoint is -8.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(22, 15).addBox(-8.828F, -1.171F, 7.172F, 1.656F, 1.171F, 1.656F, new CubeDeformation(0.0F))
				.texOffs(19, 1).addBox(-8.829F, -3.171F, 6.001F, 1.656F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(19, 1).addBox(-10.0F, -3.171F, 7.172F, 4.0F, 2.0F, 1.656F, new CubeDeformation(0.0F))
				.texOffs(19, 1).addBox(-8.829F, -4.342F, 7.172F, 1.656F, 1.171F, 1.656F, new CubeDeformation(0.0F))
				.texOffs(2, 22).addBox(-9.079F, -6.013F, 6.922F, 2.156F, 1.671F, 2.156F, new CubeDeformation(0.0F))
				.texOffs(0, 28).addBox(-8.4F, -3.921F, 5.201F, 0.8F, 2.5F, 0.8F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Rotations of ±0.7854 rad are ±45°. The children below turn or tilt copies of the
		// 1.656-wide boxes by that angle, adding faces between the axis-aligned ones.
		PartDefinition cube_r1 = bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 28).addBox(-1.727F, -2.8F, 1.0F, 0.8F, 2.8F, 0.8F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.673F, -4.6281F, 4.4939F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r2 = bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(19, 1).addBox(-1.656F, 0.0F, 0.0F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.173F, -3.1752F, 6.0053F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r3 = bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(19, 1).addBox(-1.656F, 0.0F, 0.0F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.173F, -3.1752F, 7.6613F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r4 = bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(19, 1).addBox(-2.481F, 0.825F, 3.8333F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.173F, -5.5087F, 3.3387F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r5 = bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(19, 1).addBox(-1.31F, 1.996F, 5.4893F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.485F, -5.5087F, 1.6827F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r6 = bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(22, 15).addBox(-2.481F, -2.481F, 3.8333F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.172F, 1.1667F, 3.3387F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r7 = bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(19, 1).addBox(-1.31F, -3.652F, 5.4893F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.484F, 1.1667F, 1.6827F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r8 = bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(22, 15).addBox(-1.656F, -1.656F, 0.0F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.172F, -1.1667F, 7.6613F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r9 = bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(22, 15).addBox(-1.656F, -1.656F, 0.0F, 1.656F, 1.656F, 1.65F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.172F, -1.1667F, 6.0053F, -0.7854F, 0.0F, 0.0F));

		// cube_r10 and cube_r11 repeat the 4-by-2 slabs of bb_main's second and third boxes,
		// turned 45° in yaw, so the four slabs together point every 45°.
		PartDefinition cube_r10 = bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(19, 1).addBox(-1.9997F, -2.344F, 0.0801F, 4.0F, 2.0F, 1.656F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.3584F, -0.827F, 7.3584F, 0.0F, -0.7854F, 0.0F));

		PartDefinition cube_r11 = bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(19, 1).addBox(-0.8273F, -2.344F, 0.0801F, 1.656F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.53F, -0.827F, 6.5279F, 0.0F, -0.7854F, 0.0F));
		// The texture is 32 by 32, so the texOffs origins above, such as (22,15) and (0,28), are
		// positions within that size.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	/**
	 * Empty, so no part moves from frame to frame through this model itself.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Drawing bb_main also draws its eleven child parts with the same light, overlay and
		// color.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
