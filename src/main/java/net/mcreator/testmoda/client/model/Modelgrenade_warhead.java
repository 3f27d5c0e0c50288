/*
 * Builds and draws a static entity model of a small warhead made only of box cuboids.
 * createBodyLayer describes the geometry as one "warhead" part with rotated child parts, all
 * sampling the same spot of a 16 by 16 texture. The game bakes that definition and passes the
 * resulting root to the constructor, which keeps the "warhead" part. renderToBuffer then draws
 * that part, and its children with it, using whatever pose stack, light and colour the caller
 * supplies.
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

public class Modelgrenade_warhead<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer; the root handed to the constructor is expected to be the one
	 * baked from createBodyLayer under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("firearms", "modelgrenade_warhead"), "main");
	public final ModelPart warhead;

	public Modelgrenade_warhead(ModelPart root) {
		// The name must match the child added in createBodyLayer, since the part is found by that
		// string.
		this.warhead = root.getChild("warhead");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The first two boxes are the same slab with X and Z sizes swapped (1.3125 by 0.6875, then
		// 0.6875 by 1.3125), so they cross at the centre as a plus shape. The third, smaller box
		// sits just above them. The offset (-8, 16, 8) moves the whole part and every child with
		// it.
		PartDefinition warhead = partdefinition.addOrReplaceChild("warhead", CubeListBuilder.create().texOffs(11, 11).addBox(-0.6618F, 5.177F, -0.3429F, 1.3125F, 1.0F, 0.6875F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(-0.3493F, 5.177F, -0.6554F, 0.6875F, 1.0F, 1.3125F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(-0.3343F, 4.6466F, -0.328F, 0.66F, 0.5625F, 0.66F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, 16.0F, 8.0F));

		// Every cube_r child uses the same pivot (0, 5.6563, 0) inside warhead, so they all turn
		// about one shared point. Rotations are in radians: 0.7854 is about 45 degrees and 0.3927
		// about 22.5, tilting these small boxes around the crossed slabs.
		PartDefinition cube_r1 = warhead.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(11, 11).addBox(-0.3343F, -0.9475F, 0.2259F, 0.66F, 0.25F, 0.2544F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(-0.3343F, -0.4792F, 0.6987F, 0.66F, 0.2544F, 0.25F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r2 = warhead.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(11, 11).addBox(0.6943F, -0.4836F, -0.328F, 0.25F, 0.2544F, 0.66F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r3 = warhead.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(11, 11).addBox(-0.9503F, -0.4776F, -0.328F, 0.25F, 0.2544F, 0.66F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r4 = warhead.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(11, 11).addBox(-0.3343F, -0.5713F, -0.7889F, 0.66F, 0.3794F, 0.3125F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, -0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r5 = warhead.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(11, 11).addBox(0.4722F, -0.5731F, -0.328F, 0.3125F, 0.3794F, 0.66F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r6 = warhead.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(11, 11).addBox(-0.7926F, -0.5698F, -0.328F, 0.3125F, 0.3794F, 0.66F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r7 = warhead.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(11, 11).addBox(-0.3343F, -0.5707F, 0.478F, 0.66F, 0.3794F, 0.3125F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.3927F, 0.0F, 0.0F));

		// cube_r8 and cube_r9 turn +45 and -45 degrees about Y, which puts their boxes on the
		// diagonals between the arms of the plus.
		PartDefinition cube_r8 = warhead.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(11, 11).addBox(0.4519F, -0.4792F, -0.2236F, 0.25F, 1.0F, 0.4419F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(-0.7116F, -0.4792F, -0.2243F, 0.25F, 0.5F, 0.4419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition cube_r9 = warhead.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(11, 11).addBox(-0.7097F, -0.4792F, -0.2157F, 0.25F, 1.0F, 0.4419F, new CubeDeformation(0.0F))
		.texOffs(11, 11).addBox(0.4538F, -0.4792F, -0.2165F, 0.25F, 1.0F, 0.4419F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6563F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// The 16 by 16 size is what the texOffs values and box sizes are mapped against, so it has
		// to match the texture bound when drawing.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so no part is re-posed per frame and the model always keeps the poses set in
	 * createBodyLayer.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Drawing warhead also draws its nine cube_r children, each with its rotation applied on
		// top of warhead's offset.
		warhead.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
