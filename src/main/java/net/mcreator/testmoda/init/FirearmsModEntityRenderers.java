/*
 * Binds each of this mod's entity types to the client renderer that draws it when the game
 * collects renderer factories during client startup.
 */
package net.mcreator.testmoda.init;

import net.mcreator.testmoda.client.renderer.BulletRenderer;
import net.mcreator.testmoda.client.renderer.GrenadeWarheadRenderer;
import net.mcreator.testmoda.client.renderer.MagBulletRenderer;
import net.mcreator.testmoda.client.renderer.RocketRenderer;
import net.mcreator.testmoda.client.renderer.ShellRenderer;
import net.mcreator.testmoda.client.renderer.ThrowGrenadeRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Listening on the mod bus with Dist.CLIENT keeps this class, and the renderer classes it names,
 * out of dedicated-server loading.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FirearmsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() on the entity holders is valid because entity types are registered before
		// this event fires; each constructor reference is a factory the game calls later with a
		// renderer context.
		event.registerEntityRenderer(FirearmsModEntities.BULLET.get(), BulletRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.GRENADE_WARHEAD.get(), GrenadeWarheadRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.ROCKET.get(), RocketRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.THROW_GRENADE.get(), ThrowGrenadeRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.SHELL.get(), ShellRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.MAG_BULLET.get(), MagBulletRenderer::new);
		// Both _EXP entities use the vanilla ThrownItemRenderer, which draws an entity as the item
		// it supplies, so these two types must provide an item rather than a model.
		event.registerEntityRenderer(FirearmsModEntities.WARHEAD_EXP.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(FirearmsModEntities.ROCKET_EXP.get(), ThrownItemRenderer::new);
	}
}
