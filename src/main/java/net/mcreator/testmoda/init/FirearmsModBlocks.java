/*
 * Declares the "firearms" block register and its single block, rapid_block; FirearmsModItems
 * reuses this holder's id for the matching block item.
 */
package net.mcreator.testmoda.init;

import net.mcreator.testmoda.block.RapidBlockBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FirearmsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("firearms");
	public static final DeferredBlock<Block> RAPID_BLOCK = REGISTRY.register("rapid_block", RapidBlockBlock::new);
}
