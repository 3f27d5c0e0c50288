// Stand-in for Minecraft 1.21.1 (the game is not available here): only what the mod calls, in memory.
package net.minecraft.network;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

/** One side's end of the connection between a client and the server. */
public class Connection {
	private Component disconnectReason;

	public void disconnect(Component reason) {
		// Only records the reason; Minecraft also closes the channel.
		disconnectReason = reason;
	}

	@Nullable
	public Component getDisconnectReason() {
		return disconnectReason;
	}
}
