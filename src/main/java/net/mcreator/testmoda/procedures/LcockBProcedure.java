/*
 * Handles a left click on a block while the main hand holds one of the O- or OZ-prefixed firearms,
 * toggling the LCockWait flag kept in the entity's player-variable data. When the flag is clear,
 * the click plays the cock sound and sets the flag. When it is set, the click queues a task with a
 * delay of 2 that clears it. Every change is pushed out with syncPlayerVariables.
 */
package net.mcreator.testmoda.procedures;

import javax.annotation.Nullable;

import net.mcreator.testmoda.FirearmsMod;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Registered with no side restriction, so the handler may run with a client or a server level, and
 * the branch below picks the sound call.
 */
@EventBusSubscriber
public class LcockBProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		// The clicked block's integer coordinates are widened to doubles and later become the
		// sound position.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each comparison re-reads the main-hand stack, and a non-living entity yields the empty
		// stack, which matches nothing here. Only the 18 O and OZ variants are listed, so base, R
		// and Z guns skip all of this logic.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_HAND_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SUB_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SUB_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_MAGNUM.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_SHOT_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_RIFLE.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_ASSAULT_RIFLE.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GATLING_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GATLING_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_RIFLE.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GRENADE_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_GRENADE_GUN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_BAZOOKA.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OZ_BAZOOKA.get()))) {
			if (!(entity.getData(FirearmsModVariables.PLAYER_VARIABLES).LCockWait)) {
				// If the world is not a Level, no sound plays, but the flag below is still set.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server sends the sound to every nearby listener but the clicking
						// player, whose client branch plays it locally, for this client only.
						_level.playSound(entity instanceof Player _player ? _player : null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:cock")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// The client plays the sound for itself alone, with no network packet; the
						// final false turns off distance-based delay.
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:cock")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// The flag is set on whichever side runs this, and syncPlayerVariables then
					// passes the change on through the mod's sync routine.
					FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
					_vars.LCockWait = true;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				// The reset is deferred by 2 through the mod's work queue rather than done at
				// once, so the flag stays set for that delay and any click within it only queues
				// another reset.
				FirearmsMod.queueServerWork(2, () -> {
					{
						FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
						_vars.LCockWait = false;
						_vars.syncPlayerVariables(entity);
					}
				});
			}
		}
	}
}
