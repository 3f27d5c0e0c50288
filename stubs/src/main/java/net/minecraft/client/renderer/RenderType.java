// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How vertices are drawn; this host keeps only the texture bound. */
public record RenderType(ResourceLocation texture) {
	public static RenderType entityCutout(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
