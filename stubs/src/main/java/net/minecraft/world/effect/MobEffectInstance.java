// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * This stub holds only the effect; the game's instance also carries a duration and an amplifier.
 */
public record MobEffectInstance(Holder<MobEffect> effect) {
}
