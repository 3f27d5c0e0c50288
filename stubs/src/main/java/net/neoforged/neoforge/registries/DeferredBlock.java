// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
	protected DeferredBlock(ResourceKey<Block> key) {
		super(key);
	}

	static <T extends Block> DeferredBlock<T> createBlock(net.minecraft.resources.ResourceLocation id) {
		return new DeferredBlock<>(ResourceKey.create(Registries.BLOCK, id));
	}
}
