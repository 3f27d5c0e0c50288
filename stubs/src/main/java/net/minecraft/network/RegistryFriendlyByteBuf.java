// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.network;

import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final HolderLookup.Provider registryAccess;

	public RegistryFriendlyByteBuf(HolderLookup.Provider registryAccess) {
		this.registryAccess = registryAccess;
	}

	public HolderLookup.Provider registryAccess() {
		return registryAccess;
	}
}
