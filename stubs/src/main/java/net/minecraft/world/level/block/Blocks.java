// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * Sets fewer properties than Minecraft's air block, which is also marked replaceable and as
	 * air.
	 */
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().noCollission().noLootTable());
	public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5F, 6.0F));
	public static final Block LIGHT = register("light", BlockBehaviour.Properties.of().noCollission().noLootTable().strength(-1.0F, 3600000.8F));

	private static Block register(String name, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
	}
}
