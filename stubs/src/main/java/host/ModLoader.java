// Stand-in for FML's mod loading (NeoForge 21.1 is not available here): loads the mod as the game would.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod as FML does: reads META-INF/neoforge.mods.toml, finds the @Mod class with that id,
 * registers the mod's @EventBusSubscriber classes for the running side, constructs the mod with its
 * bus and posts the loading events in the game's order. A JVM holds one game, so the mod is loaded
 * once and kept.
 */
public final class ModLoader {
	private static LoadedMod loaded;

	/** What loading gave: the mod, its bus, and the client's keys, model layers and renderers. */
	public record LoadedMod(String modId, Dist dist, Object mod, IEventBus modBus, List<KeyMapping> keyMappings,
			Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions, Map<EntityType<?>, EntityRenderer<?>> renderers) {
		/** How many entries of this mod a registry holds. */
		public long count(Registry<?> registry) {
			return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
		}
	}

	private ModLoader() {
	}

	/** The mod, loaded as a client (which runs the integrated server too). */
	public static synchronized LoadedMod client() {
		if (loaded == null)
			loaded = load();
		return loaded;
	}

	private static LoadedMod load() {
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
			TomlParseResult modsToml;
			try (InputStream in = toml.openStream()) {
				modsToml = Toml.parse(in);
			}
			String modId = modsToml.getArray("mods").getTable(0).getString("modId");
			List<Class<?>> classes = scan(toml);
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			String modPackage = modClass.getPackageName();
			// Vanilla content and NeoForge's registries exist before any mod loads.
			Objects.requireNonNull(Blocks.AIR);
			Objects.requireNonNull(Items.AIR);
			Objects.requireNonNull(NeoForgeRegistries.ATTACHMENT_TYPES);
			IEventBus modBus = BusBuilder.builder().build();
			for (Class<?> c : classes) {
				EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
				if (subscriber == null || !c.getName().startsWith(modPackage + ".") && c != modClass || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
						|| !Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					continue;
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
			}
			Object mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
			for (Registry<?> registry : registriesInOrder())
				modBus.post(new RegisterEvent(registry));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new RegisterPayloadHandlersEvent());
			loadLanguage(modId);
			List<KeyMapping> keys = new ArrayList<>();
			modBus.post(new RegisterKeyMappingsEvent(keys));
			Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers, new ItemRenderer());
			Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
			providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
			// The side is always CLIENT here; FML also loads mods on a dedicated server, where
			// subscribers are chosen for DEDICATED_SERVER instead.
			return new LoadedMod(modId, Dist.CLIENT, mod, modBus, Collections.unmodifiableList(keys), Collections.unmodifiableMap(layers), Collections.unmodifiableMap(renderers));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	/** Every registry, blocks before items, as NeoForge fires RegisterEvent. */
	private static List<Registry<?>> registriesInOrder() {
		List<Registry<?>> order = new ArrayList<>();
		for (var id : BuiltInRegistries.REGISTRY.keySet())
			order.add(BuiltInRegistries.REGISTRY.get(id));
		order.sort(Comparator.comparing(registry -> registry == BuiltInRegistries.BLOCK ? 0 : registry == BuiltInRegistries.ITEM ? 1 : 2));
		return order;
	}

	/** Every class beside the mods.toml, in its folder or its jar, loaded without running its static code. */
	private static List<Class<?>> scan(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			if (!name.equals("module-info.class"))
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
		classes.removeIf(c -> Modifier.isPrivate(c.getModifiers()));
		return classes;
	}

	/** The client's language: the mod's en_us.json. */
	private static void loadLanguage(String modId) throws IOException {
		// Only the mod's own en_us.json is read here; the game also loads vanilla's entries and
		// those of the selected language.
		try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			Map<String, String> entries = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
			}.getType());
			Language.inject(entries);
		}
	}
}
