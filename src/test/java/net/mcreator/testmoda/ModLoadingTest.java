/*
 * Starts a game and checks that loading the mod registered the expected numbers of items, blocks,
 * sound events and entity types. It also checks for the rapid_block item, the ex_tab creative tab
 * and the player_variables attachment type by id.
 */
package net.mcreator.testmoda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import host.Game;
import host.ModLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class ModLoadingTest {
	@Test
	void loadingRegistersTheModsContent() {
		try (Game game = Game.start()) {
			ModLoader.LoadedMod mod = game.mod;
			// These totals must change along with any content that is added or removed.
			assertEquals(79, mod.count(BuiltInRegistries.ITEM));
			// The mod's one block also has an item under the same id.
			assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse("firearms:rapid_block")));
			assertEquals(1, mod.count(BuiltInRegistries.BLOCK));
			assertEquals(12, mod.count(BuiltInRegistries.SOUND_EVENT));
			assertEquals(8, mod.count(BuiltInRegistries.ENTITY_TYPE));
			assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("firearms:ex_tab")));
			assertNotNull(NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse("firearms:player_variables")));
		}
	}
}
