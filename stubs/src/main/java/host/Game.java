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

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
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
 * server sends (payloads, changed inventory slots, blocks set with flag 2) reaches the client when
 * the call returns, as packets would. A connection the game closed ends the call with its reason.
 */
public final class Game implements AutoCloseable {
	public final ModLoader.LoadedMod mod;
	public final MinecraftServer server;
	public final Minecraft minecraft;
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(task -> new Thread(SidedThreadGroups.SERVER, task, "Server thread"));
	private final ClientPacketListener connection = new ClientPacketListener(this::runOnServer);
	private final GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
	private ServerPlayer serverPlayer;
	/** Each inventory slot as the client was last sent it. */
	private final Map<Integer, Tag> sentSlots = new HashMap<>();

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
		server(() -> {
			task.run();
			return null;
		});
	}

	public <T> T server(Supplier<T> task) {
		T result = onServer(task);
		runOnServer(this::sendChangedSlots);
		handleReceived();
		return result;
	}

	/** On the server thread: sends the client each inventory slot that changed since it was last sent, as the game's inventory sync does. */
	private void sendChangedSlots() {
		Inventory inventory = serverPlayer.getInventory();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			Tag saved = inventory.getItem(slot).saveOptional(serverPlayer.registryAccess());
			if (!saved.equals(sentSlots.put(slot, saved))) {
				int changed = slot;
				connection.enqueue(() -> clientPlayer().getInventory().setItem(changed, ItemStack.parseOptional(clientPlayer().registryAccess(), (CompoundTag) saved)));
			}
		}
	}

	/** The client handles what the server sent; a connection that either side closed ends the call. */
	private void handleReceived() {
		connection.handleReceived();
		for (Connection side : List.of(connection.getConnection(), serverPlayer.connection.getConnection()))
			if (side.getDisconnectReason() != null)
				throw new IllegalStateException("Disconnected: " + side.getDisconnectReason().getString());
	}

	/** Ticks the server, then the client, this many times. */
	public void tick(int ticks) {
		// Server and client tick in lockstep here, one server tick and then one client tick, while
		// the game runs each on its own clock.
		for (int i = 0; i < ticks; i++) {
			server(server::tickServer);
			minecraft.level.tickEntities();
		}
	}

	/** The key goes down or up on the client. */
	public void key(KeyMapping key, boolean down) {
		key.setDown(down);
		handleReceived();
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
				handleReceived();
			} else {
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(clientPlayer(), hand));
				server(() -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(serverPlayer, hand)));
			}
		}
	}

	/**
	 * A left click on a block, pressed and released: LeftClickBlock on the client and the server as
	 * the block starts breaking, the main hand's swing, and LeftClickBlock again on the server as the
	 * button is released.
	 */
	public void leftClickBlock(BlockPos pos) {
		if (clientLevel().getBlockState(pos).isAir())
			throw new IllegalArgumentException("No block to click at " + pos);
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(clientPlayer(), pos));
		clientPlayer().swing(InteractionHand.MAIN_HAND);
		server(() -> {
			NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(serverPlayer, pos));
			serverPlayer.swing(InteractionHand.MAIN_HAND);
		});
		server(() -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(serverPlayer, pos)));
	}

	/** The tooltip the client shows: the item's name, then what ItemTooltipEvent adds. */
	public List<String> tooltip(ItemStack stack) {
		// Only the item's name comes before the event here; the game's tooltip also holds the
		// item's own lines, such as those from appendHoverText, before ItemTooltipEvent is posted.
		List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, clientPlayer(), lines));
		return lines.stream().map(Component::getString).toList();
	}

	/** The tab's items, built as the creative screen builds them. */
	public List<ItemStack> tabContents(CreativeModeTab tab) {
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		return List.copyOf(tab.getDisplayItems());
	}

	/** The player dies (wasDeath) or comes back from the End, and respawns as a new player entity on both sides. */
	public void respawn(boolean wasDeath) {
		runOnServer(() -> {
			ServerPlayer old = serverPlayer;
			serverPlayer = new ServerPlayer(server, server.overworld(), profile);
			// Only the inventory carries over, and only when this is not a death; the game's
			// restoreFrom also copies experience and more, and on death keeps the inventory when
			// the keepInventory rule is on.
			if (!wasDeath)
				for (int slot = 0; slot < old.getInventory().getContainerSize(); slot++)
					serverPlayer.getInventory().setItem(slot, old.getInventory().getItem(slot));
			// The new player always stands at this fixed spot, whereas the game places it at its
			// respawn position.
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
		minecraft.level.addFreshEntity(player);
		minecraft.player = player;
		// The new player's inventory is sent whole with the next server call.
		sentSlots.clear();
	}

	/** The player's save data, as the server writes it to disk. */
	public CompoundTag savePlayer() {
		return onServer(() -> serverPlayer.saveWithoutId(new CompoundTag()));
	}

	/** Puts the stack in a slot of the server player's inventory; the sync hands it to the client. */
	public void give(int slot, ItemStack stack) {
		server(() -> serverPlayer.getInventory().setItem(slot, stack.copy()));
	}

	/** Draws the entity with its registered renderer; the result counts the vertices drawn per texture. */
	public Map<ResourceLocation, Integer> render(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mod.renderers().get(entity.getType());
		Map<ResourceLocation, Integer> vertices = new HashMap<>();
		MultiBufferSource buffer = renderType -> (x, y, z) -> vertices.merge(renderType.texture(), 1, Integer::sum);
		PoseStack poseStack = new PoseStack();
		renderer.render(entity, 0, 0, poseStack, buffer, 15728880);
		return vertices;
	}

	@Override
	public void close() {
		serverThread.shutdownNow();
	}
}
