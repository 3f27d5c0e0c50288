// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game bus: game events for both sides. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
