// Example for the stand-in host: loads the mod as a client with its server and prints what got registered.
package host;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Example {
	public static void main(String[] args) {
		try (Game game = Game.start()) {
			ModLoader.LoadedMod mod = game.mod;
			System.out.println("Loaded mod " + mod.modId() + " as " + mod.dist());
			System.out.println("items: " + mod.count(BuiltInRegistries.ITEM));
			System.out.println("blocks: " + mod.count(BuiltInRegistries.BLOCK));
			System.out.println("sound events: " + mod.count(BuiltInRegistries.SOUND_EVENT));
			System.out.println("entity types: " + mod.count(BuiltInRegistries.ENTITY_TYPE));
			System.out.println("creative tabs: " + mod.count(BuiltInRegistries.CREATIVE_MODE_TAB));
			System.out.println("attachment types: " + mod.count(NeoForgeRegistries.ATTACHMENT_TYPES));
			System.out.println("key mappings: " + mod.keyMappings().size());
			System.out.println("model layers: " + mod.layerDefinitions().size());
			System.out.println("entity renderers: " + mod.renderers().size());
			System.out.println("player " + game.serverPlayer().getGameProfile().getName() + " logged in");
		}
	}
}
