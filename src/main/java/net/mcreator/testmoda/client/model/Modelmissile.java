/*
 * Builds and draws a static missile-shaped entity model from box cuboids arranged into eight-sided
 * sections. createBodyLayer puts two empty pivot parts under the root, "group" and "Rocket", and
 * nests "group2" inside Rocket. All visible boxes hang off rotated "octagon" children of those
 * pivots. The constructor takes the baked root and fetches the three pivots by name.
 * renderToBuffer draws the two root-level pivots and everything below them, with no per-frame
 * animation.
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

public class Modelmissile<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key for this model; the constructor expects a root baked from createBodyLayer under
	 * this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("firearms", "modelmissile"), "main");
	public final ModelPart group;
	public final ModelPart Rocket;
	/**
	 * group2 is a child of Rocket, not of the root, so it moves with any pose given to Rocket.
	 */
	public final ModelPart group2;

	public Modelmissile(ModelPart root) {
		this.group = root.getChild("group");
		this.Rocket = root.getChild("Rocket");
		// Looked up from Rocket rather than root because createBodyLayer adds it there.
		this.group2 = Rocket.getChild("group2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// group has no boxes of its own and acts only as a pivot. Its children add z 6.9683 to its
		// -6.9939, which nets about -0.0256 and puts them on nearly the same axis as Rocket's
		// parts at -0.0255.
		PartDefinition group = partdefinition.addOrReplaceChild("group", CubeListBuilder.create(), PartPose.offset(0.0F, 0.7493F, -6.9939F));

		// octagon_r1 and octagon_r2 hold the same boxes, turned -22.5 and +22.5 degrees about Y.
		// Each box pair is a crossed slab, so the two turned crosses together give an eight-sided
		// outline. The three pairs get shorter and wider: heights 3.066, 2.128 and 1.19 against
		// widths 2.166, 2.508 and 2.85, which gives a stepped taper.
		PartDefinition octagon_r1 = group.addOrReplaceChild("octagon_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-0.4486F, 0.6811F, -1.083F, 0.8972F, 3.066F, 2.166F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.083F, 0.6811F, -0.4486F, 2.166F, 3.066F, 0.8972F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.254F, 0.8571F, -0.5194F, 2.508F, 2.128F, 1.0389F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.5194F, 0.8571F, -1.254F, 1.0388F, 2.128F, 2.508F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.425F, 1.1331F, -0.5903F, 2.85F, 1.19F, 1.1805F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.5902F, 1.1331F, -1.425F, 1.1805F, 1.19F, 2.85F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.103F, 6.9683F, 0.0F, -0.3927F, 0.0F));

		PartDefinition octagon_r2 = group.addOrReplaceChild("octagon_r2", CubeListBuilder.create().texOffs(0, 0).addBox(-1.083F, 0.6811F, -0.4486F, 2.166F, 3.066F, 0.8972F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.4486F, 0.6811F, -1.083F, 0.8972F, 3.066F, 2.166F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.5194F, 0.8571F, -1.254F, 1.0388F, 2.128F, 2.508F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.254F, 0.8571F, -0.5194F, 2.508F, 2.128F, 1.0389F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.5902F, 1.1331F, -1.425F, 1.1805F, 1.19F, 2.85F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.425F, 1.1331F, -0.5903F, 2.85F, 1.19F, 1.1805F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.103F, 6.9683F, 0.0F, 0.3927F, 0.0F));

		// Same crossed-and-turned pattern with a single wider section (3.135 across). Its pivot is
		// at y -3.0484 instead of -5.103, so it sits 2.0546 units further along Y than octagon_r1
		// and octagon_r2.
		PartDefinition octagon_r3 = group.addOrReplaceChild("octagon_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-1.5675F, -0.1935F, -0.6493F, 3.135F, 2.309F, 1.2986F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-0.6493F, -0.1935F, -1.5675F, 1.2985F, 2.309F, 3.135F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0484F, 6.9658F, 0.0F, -0.3927F, 0.0F));

		PartDefinition octagon_r4 = group.addOrReplaceChild("octagon_r4", CubeListBuilder.create().texOffs(0, 0).addBox(-0.6493F, -0.1935F, -1.5675F, 1.2985F, 2.309F, 3.135F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.5675F, -0.1935F, -0.6493F, 3.135F, 2.309F, 1.2986F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0484F, 6.9658F, 0.0F, 0.3927F, 0.0F));

		// Rocket is an empty pivot at y 8. Every remaining part is nested under it.
		PartDefinition Rocket = partdefinition.addOrReplaceChild("Rocket", CubeListBuilder.create(), PartPose.offset(0.0F, 8.0F, 0.0F));

		// octagon_r5 and octagon_r6 mirror each other. Their pivots are at x 1.8097 and -1.8097,
		// their boxes span -1.3735..-0.627 and 0.627..1.3735, and they tilt -22.5 and +22.5
		// degrees about Z. octagon_r7 and octagon_r8 repeat this along Z, tilting about X.
		PartDefinition octagon_r5 = Rocket.addOrReplaceChild("octagon_r5", CubeListBuilder.create().texOffs(19, 11).addBox(-1.3735F, -1.5325F, -0.2402F, 0.7465F, 1.7605F, 0.4803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.8097F, -2.2283F, -0.0291F, 0.0F, 0.0F, -0.3927F));

		PartDefinition octagon_r6 = Rocket.addOrReplaceChild("octagon_r6", CubeListBuilder.create().texOffs(19, 11).addBox(0.627F, -1.5325F, -0.2402F, 0.7465F, 1.7605F, 0.4803F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8097F, -2.2283F, -0.0291F, 0.0F, 0.0F, 0.3927F));

		PartDefinition octagon_r7 = Rocket.addOrReplaceChild("octagon_r7", CubeListBuilder.create().texOffs(19, 11).addBox(-0.2401F, -1.4075F, -1.311F, 0.4803F, 1.6355F, 0.684F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.4866F, -0.0255F, -0.3927F, 0.0F, 0.0F));

		PartDefinition octagon_r8 = Rocket.addOrReplaceChild("octagon_r8", CubeListBuilder.create().texOffs(19, 11).addBox(-0.2401F, -1.4075F, 0.627F, 0.4803F, 1.6355F, 0.684F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.4866F, -0.0255F, 0.3927F, 0.0F, 0.0F));

		// Uses the same six-box octagon layout as group's first pair, but with the tallest pair
		// stretched to 4.0265. The pivot y of -8.9538 under Rocket's 8 lands at about -0.95.
		PartDefinition octagon_r9 = Rocket.addOrReplaceChild("octagon_r9", CubeListBuilder.create().texOffs(19, 11).addBox(-0.912F, 0.6551F, -0.3778F, 1.824F, 4.0265F, 0.7555F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.3778F, 0.6551F, -0.912F, 0.7555F, 4.0265F, 1.824F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-1.254F, 0.7071F, -0.5194F, 2.508F, 2.128F, 1.0389F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.5194F, 0.7071F, -1.254F, 1.0388F, 2.128F, 2.508F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-1.425F, 0.7331F, -0.5903F, 2.85F, 1.19F, 1.1805F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.5902F, 0.7331F, -1.425F, 1.1805F, 1.19F, 2.85F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.9538F, -0.0255F, 0.0F, -0.3927F, 0.0F));

		PartDefinition octagon_r10 = Rocket.addOrReplaceChild("octagon_r10", CubeListBuilder.create().texOffs(19, 11).addBox(-0.912F, 0.6551F, -0.3778F, 1.824F, 4.0265F, 0.7555F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.3778F, 0.6551F, -0.912F, 0.7555F, 4.0265F, 1.824F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-1.254F, 0.7071F, -0.5194F, 2.508F, 2.128F, 1.0389F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.5194F, 0.7071F, -1.254F, 1.0388F, 2.128F, 2.508F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-1.425F, 0.7331F, -0.5903F, 2.85F, 1.19F, 1.1805F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.5902F, 0.7331F, -1.425F, 1.1805F, 1.19F, 2.85F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.9538F, -0.0255F, 0.0F, 0.3927F, 0.0F));

		// Its pivot works out to y 8 - 7.2507 = 0.7493 and z -6.9939, exactly group's offset.
		// Children copied from group's frame therefore line up, yet still follow Rocket.
		PartDefinition group2 = Rocket.addOrReplaceChild("group2", CubeListBuilder.create(), PartPose.offset(0.0F, -7.2507F, -6.9939F));

		// Long thin crossed slabs, 5.7403 tall, turned -22.5 and +22.5 degrees about Y like the
		// other octagon pairs.
		PartDefinition octagon_r11 = group2.addOrReplaceChild("octagon_r11", CubeListBuilder.create().texOffs(19, 11).addBox(-0.7434F, 1.7936F, -0.3079F, 1.4868F, 5.7403F, 0.6159F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.3079F, 1.7936F, -0.7433F, 0.6159F, 5.7403F, 1.4868F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.703F, 6.9683F, 0.0F, -0.3927F, 0.0F));

		PartDefinition octagon_r12 = group2.addOrReplaceChild("octagon_r12", CubeListBuilder.create().texOffs(19, 11).addBox(-0.7434F, 1.7936F, -0.3079F, 1.4868F, 5.7403F, 0.6159F, new CubeDeformation(0.0F))
		.texOffs(19, 11).addBox(-0.308F, 1.7936F, -0.7433F, 0.6159F, 5.7403F, 1.4868F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.703F, 6.9683F, 0.0F, 0.3927F, 0.0F));

		// The 32 by 32 texture has room for two regions: group's parts sample from (0, 0) and
		// Rocket's from (19, 11).
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	/**
	 * Empty, so every part keeps its createBodyLayer pose on every frame.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// group and Rocket are the only root children, so these two calls draw the whole model.
		// group2 is already drawn through Rocket, and rendering it here as well would draw it
		// twice.
		group.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		Rocket.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
