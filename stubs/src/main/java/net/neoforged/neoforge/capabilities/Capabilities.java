// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.wrapper.PlayerInvWrapper;

public final class Capabilities {
	public static final class ItemHandler {
		/** A player's whole inventory (main, armour, off hand) as one handler. */
		public static final EntityCapability<IItemHandler, Void> ENTITY = EntityCapability.createVoid(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class);

		static {
			ENTITY.registerEntity(EntityType.PLAYER, (player, context) -> new PlayerInvWrapper(((Player) player).getInventory()));
		}
	}
}
