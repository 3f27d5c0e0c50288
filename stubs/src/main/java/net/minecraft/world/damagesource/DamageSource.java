// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.world.damagesource;

/** What hurt an entity; this host deals no entity damage, so it carries nothing. */
public class DamageSource {
}
