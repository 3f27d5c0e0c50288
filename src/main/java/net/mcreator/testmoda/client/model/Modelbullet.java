/*
 * Defines a single model part made of one cuboid and builds its layer definition. Renderers bake
 * the layer registered at LAYER_LOCATION and pass the resulting root into the constructor, so
 * createBodyLayer has to be registered under that same location for the bake to work.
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

/**
 * One small box, shared by the bullet and the magnum bullet renderers.
 */
public class Modelbullet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("firearms", "modelbullet"), "main");
	/**
	 * Holds the baked child named "bullet". The name must match the one given in createBodyLayer,
	 * or the lookup in the constructor fails.
	 */
	public final ModelPart bullet;

	public Modelbullet(ModelPart root) {
		this.bullet = root.getChild("bullet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The box is 1 by 1 by 2 units, spanning -0.5 to 0.5 on x and y and -1 to 1 on z. The
		// offset moves it 23.5 units along y, so it covers y from 23.0 to 24.0 in the root frame.
		PartDefinition bullet = partdefinition.addOrReplaceChild("bullet", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 0.0F));

		// Texture sheet of 16 by 16, with the box's UV mapping starting at offset 0, 0.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the part keeps the pose set in createBodyLayer for every entity and every
	 * frame.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		bullet.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
