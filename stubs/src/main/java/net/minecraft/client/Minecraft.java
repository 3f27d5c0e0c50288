// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

/** The client: its level, its player and its connection to the server. */
public class Minecraft {
	private static Minecraft instance;
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	private final ClientPacketListener connection;

	public Minecraft(ClientPacketListener connection) {
		this.connection = connection;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	@Nullable
	public ClientPacketListener getConnection() {
		// Returned even while player is null, unlike Minecraft, which then gives null.
		return connection;
	}
}
