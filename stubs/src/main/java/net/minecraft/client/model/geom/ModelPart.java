// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** A baked model part: its boxes and its children, drawn at its pose offset (in 1/16 blocks). */
public final class ModelPart {
	public boolean visible = true;
	private final PartPose pose;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(PartPose pose, List<Cube> cubes, Map<String, ModelPart> children) {
		this.pose = pose;
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Light, overlay and colour are ignored here, and the pose only translates; Minecraft's
	 * ModelPart also rotates and scales by the pose and writes those values to every vertex.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible || cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.pushPose();
		poseStack.translate(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
		for (Cube cube : cubes)
			cube.compile(poseStack, buffer);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	/** A box: six faces of four vertices. */
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};

		void compile(PoseStack poseStack, VertexConsumer buffer) {
			float[] offset = poseStack.last();
			for (int[] face : FACES)
				for (int corner : face)
					buffer.addVertex(offset[0] + ((corner & 4) == 0 ? minX : maxX) / 16.0F, offset[1] + ((corner & 2) == 0 ? minY : maxY) / 16.0F,
							offset[2] + ((corner & 1) == 0 ? minZ : maxZ) / 16.0F);
		}
	}
}
