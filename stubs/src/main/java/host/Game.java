// Stand-in for the game itself (Minecraft 1.21.1 is not available here): a server and one client, driven as a player would.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * One game: the server (its own thread, in FML's SERVER thread group) with one logged-in player,
 * and that player's client (the calling thread). Server work runs on the server thread; what the
 * server sends reaches the client when the call returns, as packets would.
 */
public final class Game implements AutoCloseable {
	public final ModLoader.LoadedMod mod;
	public final MinecraftServer server;
	public final Minecraft minecraft;
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(task -> new Thread(SidedThreadGroups.SERVER, task, "Server thread"));
	private final ClientPacketListener connection = new ClientPacketListener(this::runOnServer);
	private final GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
	private ServerPlayer serverPlayer;

	private Game(CompoundTag savedPlayer) {
		mod = ModLoader.client();
		server = onServer(MinecraftServer::new);
		minecraft = new Minecraft(connection);
		minecraft.level = new ClientLevel(Level.OVERWORLD);
		runOnServer(() -> {
			serverPlayer = new ServerPlayer(server, server.overworld(), profile);
			serverPlayer.setPos(0.5, 64, 0.5);
			if (savedPlayer != null)
				serverPlayer.load(savedPlayer);
			serverPlayer.connection = new ServerGamePacketListenerImpl(serverPlayer, connection);
			connection.connect(serverPlayer.connection);
			server.getPlayers().add(serverPlayer);
			server.overworld().addFreshEntity(serverPlayer);
		});
		newClientPlayer();
		server(() -> {
			server.getPlayers().forEach(p -> p.connection.sendPlayerInfo(serverPlayer));
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		});
	}

	/** Loads the mod (once per JVM), starts a server and logs a client's player in. */
	public static Game start() {
		return new Game(null);
	}

	/** As start(), with the player read from its save data, as the server does on login. */
	public static Game start(CompoundTag savedPlayer) {
		return new Game(savedPlayer);
	}

	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public LocalPlayer clientPlayer() {
		return minecraft.player;
	}

	public ServerLevel serverLevel() {
		return serverPlayer.serverLevel();
	}

	public ClientLevel clientLevel() {
		return minecraft.level;
	}

	private void runOnServer(Runnable task) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			task.run();
			return;
		}
		try {
			serverThread.submit(task).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		}
	}

	private <T> T onServer(Supplier<T> task) {
		List<T> result = new ArrayList<>(1);
		runOnServer(() -> result.add(task.get()));
		return result.get(0);
	}

	/** Runs the task on the server thread, then lets the client handle what the server sent. */
	public void server(Runnable task) {
		runOnServer(task);
		connection.handleReceived();
	}

	public <T> T server(Supplier<T> task) {
		T result = onServer(task);
		connection.handleReceived();
		return result;
	}

	/** Ticks the server, then the client, this many times. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server(server::tickServer);
			minecraft.level.tickEntities();
		}
	}

	/** The key goes down or up on the client. */
	public void key(KeyMapping key, boolean down) {
		key.setDown(down);
		connection.handleReceived();
	}

	/** A left-click swing of the main hand, on the client and then on the server. */
	public void swing() {
		clientPlayer().swing(InteractionHand.MAIN_HAND);
		server(() -> serverPlayer.swing(InteractionHand.MAIN_HAND));
	}

	/** A right click: each hand in turn, an empty one fires RightClickEmpty on the client, one with an item RightClickItem on both sides. */
	public void rightClick() {
		for (InteractionHand hand : InteractionHand.values()) {
			if (clientPlayer().getItemInHand(hand).isEmpty()) {
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(clientPlayer(), hand));
				connection.handleReceived();
			} else {
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(clientPlayer(), hand));
				server(() -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(serverPlayer, hand)));
			}
		}
	}

	public void leftClickBlock(BlockPos pos) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(clientPlayer(), pos));
		server(() -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(serverPlayer, pos)));
	}

	/** The tooltip the client shows: the item's name, then what ItemTooltipEvent adds. */
	public List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, clientPlayer(), lines));
		return lines.stream().map(Component::getString).toList();
	}

	/** The tab's items, built as the creative screen builds them. */
	public List<ItemStack> tabContents(CreativeModeTab tab) {
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		return List.copyOf(tab.getDisplayItems());
	}

	/** The player dies (wasDeath) or comes back from the End, and respawns as a new player entity on both sides. */
	public void respawn(boolean wasDeath) {
		runOnServer(() -> {
			ServerPlayer old = serverPlayer;
			serverPlayer = new ServerPlayer(server, server.overworld(), profile);
			if (!wasDeath)
				for (int slot = 0; slot < old.getInventory().getContainerSize(); slot++)
					serverPlayer.getInventory().setItem(slot, old.getInventory().getItem(slot));
			serverPlayer.setPos(0.5, 64, 0.5);
			serverPlayer.connection = old.connection;
			serverPlayer.connection.player = serverPlayer;
			old.level().removeEntity(old);
			server.getPlayers().set(server.getPlayers().indexOf(old), serverPlayer);
			server.overworld().addFreshEntity(serverPlayer);
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(serverPlayer, old, wasDeath));
		});
		minecraft.level = new ClientLevel(Level.OVERWORLD);
		newClientPlayer();
		server(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(serverPlayer)));
	}

	/** The player moves to another dimension; the client gets a new level and player entity. */
	public void changeDimension(ResourceKey<Level> to) {
		runOnServer(() -> {
			serverPlayer.level().removeEntity(serverPlayer);
			server.getLevel(to).addFreshEntity(serverPlayer);
		});
		minecraft.level = new ClientLevel(to);
		newClientPlayer();
		server(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer)));
	}

	private void newClientPlayer() {
		LocalPlayer player = new LocalPlayer(minecraft.level, profile);
		player.setId(serverPlayer.getId());
		player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
			player.getInventory().setItem(slot, serverPlayer.getInventory().getItem(slot).copy());
		minecraft.level.addFreshEntity(player);
		minecraft.player = player;
	}

	/** The player's save data, as the server writes it to disk. */
	public CompoundTag savePlayer() {
		return onServer(() -> serverPlayer.saveWithoutId(new CompoundTag()));
	}

	/** Puts the stack in a slot of both sides' inventories, as the server would and then sync it. */
	public void give(int slot, ItemStack stack) {
		runOnServer(() -> serverPlayer.getInventory().setItem(slot, stack.copy()));
		clientPlayer().getInventory().setItem(slot, stack.copy());
	}

	/** Draws the entity with its registered renderer; the result counts the vertices drawn per texture. */
	public Map<ResourceLocation, Integer> render(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mod.renderers().get(entity.getType());
		Map<ResourceLocation, Integer> vertices = new HashMap<>();
		MultiBufferSource buffer = renderType -> (VertexConsumer) (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> vertices.merge(renderType.texture(), 1, Integer::sum);
		PoseStack poseStack = new PoseStack();
		renderer.render(entity, 0, 0, poseStack, buffer, 15728880);
		return vertices;
	}

	@Override
	public void close() {
		serverThread.shutdownNow();
	}
}
