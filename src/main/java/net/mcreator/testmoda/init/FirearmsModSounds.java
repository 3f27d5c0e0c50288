/*
 * Declares the mod's sound events so the game registers them under the "firearms" namespace. Each
 * constant is a holder tied to one shared deferred register, and it resolves to its SoundEvent
 * only after that register has been attached to the mod event bus and registration has run.
 * Calling get() on a holder before then fails. Item or gameplay code reads these holders to play
 * firing, reloading and cocking sounds.
 */
package net.mcreator.testmoda.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FirearmsModSounds {
	/**
	 * Every entry below is added to this one register, whose namespace matches the
	 * ResourceLocation namespace used in each supplier.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "firearms");
	/**
	 * The supplier runs during registration, not at class load. The registry name and the
	 * ResourceLocation path are kept identical, so the event's location matches its registry key.
	 * Variable range means the distance at which the sound can be heard grows with the volume it
	 * is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FIRE = REGISTRY.register("fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RELOAD = REGISTRY.register("reload",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "reload")));
	public static final DeferredHolder<SoundEvent, SoundEvent> COCK = REGISTRY.register("cock",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "cock")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BAZOOKA_FIRE = REGISTRY.register("bazooka_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "bazooka_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ASSAULT_FIRE = REGISTRY.register("assault_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "assault_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GRENADE_FIRE = REGISTRY.register("grenade_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "grenade_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HANDGUN_FIRE = REGISTRY.register("handgun_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "handgun_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGNUM_FIRE = REGISTRY.register("magnum_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "magnum_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RIFLE_FIRE = REGISTRY.register("rifle_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "rifle_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_FIRE = REGISTRY.register("shotgun_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "shotgun_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SUBGUN_FIRE = REGISTRY.register("subgun_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "subgun_fire")));
	/**
	 * The same pattern is repeated for each remaining sound, so a new sound needs a matching key
	 * and path.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RSUBGUN_FIRE = REGISTRY.register("rsubgun_fire",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("firearms", "rsubgun_fire")));
}
