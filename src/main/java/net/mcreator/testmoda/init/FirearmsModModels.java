/*
 * Registers the layer definitions for the mod's projectile models on the client, each keyed by its
 * model class's own LAYER_LOCATION.
 */
package net.mcreator.testmoda.init;

import net.mcreator.testmoda.client.model.Modelbullet;
import net.mcreator.testmoda.client.model.Modelgrenade_warhead;
import net.mcreator.testmoda.client.model.Modelmissile;
import net.mcreator.testmoda.client.model.Modelrocket;
import net.mcreator.testmoda.client.model.Modelthrowgrenade;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FirearmsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each createBodyLayer is stored as a factory and run when the game builds its model set;
		// a renderer that bakes a layer location not registered here fails at that point.
		event.registerLayerDefinition(Modelbullet.LAYER_LOCATION, Modelbullet::createBodyLayer);
		event.registerLayerDefinition(Modelmissile.LAYER_LOCATION, Modelmissile::createBodyLayer);
		event.registerLayerDefinition(Modelrocket.LAYER_LOCATION, Modelrocket::createBodyLayer);
		event.registerLayerDefinition(Modelthrowgrenade.LAYER_LOCATION, Modelthrowgrenade::createBodyLayer);
		event.registerLayerDefinition(Modelgrenade_warhead.LAYER_LOCATION, Modelgrenade_warhead::createBodyLayer);
	}
}
