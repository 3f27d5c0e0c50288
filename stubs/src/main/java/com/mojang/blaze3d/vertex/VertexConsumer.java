// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package com.mojang.blaze3d.vertex;

/** Takes the vertices of what is drawn; this host keeps their positions only. */
public interface VertexConsumer {
	void addVertex(float x, float y, float z);
}
