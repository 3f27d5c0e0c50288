/*
 * Defines three client key bindings and registers them on the mod bus. Each binding overrides
 * setDown, which the game calls when the key changes state, and keeps its own last state so its
 * action runs once per transition. The action sends the matching message to the server and also
 * runs the message's static action on the client's own player at once.
 */
package net.mcreator.testmoda.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.testmoda.network.ReloadMessage;
import net.mcreator.testmoda.network.SafetyLockMessage;
import net.mcreator.testmoda.network.ZoomMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client-only keys. Each one sends its message to the server and runs the same action on the
 * client's own player: reload and safety lock on a press, zoom on a release.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FirearmsModKeyMappings {
	public static final KeyMapping RELOAD = new KeyMapping("key.firearms.reload", GLFW.GLFW_KEY_R, "key.categories.firearms") {
		// Last reported state. Holding the key can deliver setDown(true) again, and comparing with
		// this value makes the press fire only once.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new ReloadMessage());
				// Runs locally right away, without waiting for the server to handle the packet
				// sent just before.
				ReloadMessage.pressAction(Minecraft.getInstance().player);
			}
			// Updated after the check so the next call is compared with this one.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SAFETY_LOCK = new KeyMapping("key.firearms.safety_lock", GLFW.GLFW_KEY_V, "key.categories.firearms") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Same press-edge rule as reload: the action fires only when the state goes from up to
			// down.
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new SafetyLockMessage());
				SafetyLockMessage.pressAction(Minecraft.getInstance().player);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ZOOM = new KeyMapping("key.firearms.zoom", GLFW.GLFW_KEY_Z, "key.categories.firearms") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Zoom reacts to release instead. Going from up to down does nothing, and going from
			// down to up sends ZoomMessage and runs releaseAction.
			if (isDownOld != isDown && !isDown) {
				PacketDistributor.sendToServer(new ZoomMessage());
				ZoomMessage.releaseAction(Minecraft.getInstance().player);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registration puts the three bindings into the controls settings under
		// key.categories.firearms, with R, V and Z as their default keys.
		event.register(RELOAD);
		event.register(SAFETY_LOCK);
		event.register(ZOOM);
	}
}
