/*
 * Discards the immediate source entity on the server side only; a null source is skipped.
 */
package net.mcreator.testmoda.procedures;

import net.minecraft.world.entity.Entity;

public class MagnumHitsPlayerProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
