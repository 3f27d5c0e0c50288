/*
 * Block type with no collision box, no loot table and a destroy time of -1, so it cannot be mined,
 * and with a very high explosion resistance.
 */
package net.mcreator.testmoda.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Invisible filler placed around a shooter: no collision, no drops, and it cannot be broken, so
 * holding attack on it keeps the shooter swinging.
 */
public class RapidBlockBlock extends Block {
	public RapidBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(-1, 3600000).noCollission().noLootTable());
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		// INVISIBLE skips the block model entirely, so nothing is drawn even though the block
		// still fills its position.
		return RenderShape.INVISIBLE;
	}
}
