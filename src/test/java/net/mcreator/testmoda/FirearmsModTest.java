/*
 * Tests FirearmsMod's delayed server work queue and its rule that network messages can't be added
 * once networking has been registered.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.testmoda.network.ReloadMessage;

class FirearmsModTest {
	@Test
	void serverWorkRunsAfterItsTicksAndClientCallsQueueNothing() {
		try (Game game = Game.start()) {
			AtomicInteger runs = new AtomicInteger();
			// Called outside game.server, this work never runs: the count stays at 1 to the end.
			FirearmsMod.queueServerWork(1, runs::incrementAndGet);
			game.server(() -> FirearmsMod.queueServerWork(3, runs::incrementAndGet));
			// With a delay of 3, two ticks leave the count at 0 and the third tick runs the work
			// once. Five more ticks show that nothing runs again.
			game.tick(2);
			assertEquals(0, runs.get());
			game.tick(1);
			assertEquals(1, runs.get());
			game.tick(5);
			assertEquals(1, runs.get());
		}
	}

	@Test
	void messagesCannotBeAddedOnceNetworkingIsRegistered() {
		try (Game game = Game.start()) {
			assertThrows(IllegalStateException.class, () -> FirearmsMod.addNetworkMessage(ReloadMessage.TYPE, ReloadMessage.STREAM_CODEC, ReloadMessage::handleData));
		}
	}
}
