/*
 * Runs when the safety lock is pressed: it sets and syncs the entity's SafetyLock variable, then
 * does nothing more if the entity is blocking or its ReloadWait flag is set. Otherwise it swaps
 * each held base firearm for its F-prefixed (main hand) or FR-prefixed (off hand) counterpart.
 * Each new stack keeps the old stack's components and gets "geckoAnim" set to "empty". For the sub
 * machine gun, assault rifle and gatling gun it first moves an adventure-mode player to survival,
 * recording AdventureMode, and fills air around (x, y, z) with rapid blocks. After the swaps it
 * reads the hands again to pick a "onehand", "twohand" or "gatling" animation, and plays the cock
 * sound when an O-prefixed gun is held.
 */
package net.mcreator.testmoda.procedures;

import net.mcreator.testmoda.init.FirearmsModBlocks;
import net.mcreator.testmoda.init.FirearmsModItems;
import net.mcreator.testmoda.item.FAssaultRifleItem;
import net.mcreator.testmoda.item.FBazookaItem;
import net.mcreator.testmoda.item.FGatlingGunItem;
import net.mcreator.testmoda.item.FGrenadeGunItem;
import net.mcreator.testmoda.item.FHandGunItem;
import net.mcreator.testmoda.item.FMagnumItem;
import net.mcreator.testmoda.item.FRHandGunItem;
import net.mcreator.testmoda.item.FRMagnumItem;
import net.mcreator.testmoda.item.FRSubGunItem;
import net.mcreator.testmoda.item.FRifleItem;
import net.mcreator.testmoda.item.FShotGunItem;
import net.mcreator.testmoda.item.FSubGunItem;
import net.mcreator.testmoda.network.FirearmsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.network.PacketDistributor;

public class SafetyLockPressedProcedure {
	/**
	 * A null entity returns before any player variable is touched, so SafetyLock stays unchanged
	 * in that case.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double damage = 0;
		// BlockZ, BlockY and BlockX are offsets from (x, y, z) that the cube loop steps through,
		// each running from -3 to +3.
		double BlockZ = 0;
		double BlockY = 0;
		double BlockX = 0;
		// Shared by every swap branch below. Each branch overwrites it with a copy of the hand's
		// stack before replacing that stack, so no branch reads a value left by an earlier one.
		ItemStack oldItem = ItemStack.EMPTY;
		{
			// SafetyLock is set and synced before the blocking/reload test, so it becomes true
			// even when every later step is skipped.
			FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
			_vars.SafetyLock = true;
			_vars.syncPlayerVariables(entity);
		}
		// The empty branch is the early exit: a living entity that is blocking, or one whose
		// ReloadWait variable is true, gets no swap, no block fill, no animation and no sound.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.isBlocking())
				|| (entity.getData(FirearmsModVariables.PLAYER_VARIABLES)).ReloadWait) {
		} else {
			// This test reads the base items before any swap. The adventure-mode change and the
			// cube fill therefore happen before these three guns are replaced further down. After
			// the swap, this test no longer matches.
			if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SUB_MACHIN_GUN.get()
					|| (entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_RIFLE.get()
					|| (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GATLING_GUN.get()) {
				// The anonymous helper reports adventure mode. On the server it reads a
				// ServerPlayer's game mode. On the client it looks up the player's info on the
				// connection, checking for null before reading the mode.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.ADVENTURE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.ADVENTURE;
						// Any other case ends here as false: an entity that is not a player, or a
						// plain Player object seen on the server side.
						return false;
					}
				}.checkGamemode(entity)) {
					{
						FirearmsModVariables.PlayerVariables _vars = entity.getData(FirearmsModVariables.PLAYER_VARIABLES);
						// The flag is set and synced whenever adventure mode was detected, on
						// either side. It records that the entity was in adventure mode before the
						// switch below.
						_vars.AdventureMode = true;
						_vars.syncPlayerVariables(entity);
					}
					// Only a ServerPlayer has its game mode changed. On the client the flag is
					// written but the mode stays as it is.
					if (entity instanceof ServerPlayer _player)
						_player.setGameMode(GameType.SURVIVAL);
				}
				// Fill every air block in the 7x7x7 cube around the position with rapid blocks
				BlockZ = -3;
				// Z is the outer loop, Y the middle and X the inner, and each offset is reset to
				// -3 before its loop. That gives 7 × 7 × 7 = 343 positions. For example, x = 10.5
				// maps to x + BlockX from 7.5 to 13.5, which BlockPos.containing floors to block
				// columns 7 to 13.
				for (int index0 = 0; index0 < 7; index0++) {
					BlockY = -3;
					for (int index1 = 0; index1 < 7; index1++) {
						BlockX = -3;
						for (int index2 = 0; index2 < 7; index2++) {
							// Only the plain AIR block matches, so cave air, void air, fluids and
							// any placed block are left as they are. Flag 3 on setBlock notifies
							// neighbours and sends the change to clients.
							if (world.getBlockState(BlockPos.containing(x + BlockX, y + BlockY, z + BlockZ)).getBlock() == Blocks.AIR) {
								world.setBlock(BlockPos.containing(x + BlockX, y + BlockY, z + BlockZ), FirearmsModBlocks.RAPID_BLOCK.get().defaultBlockState(), 3);
							}
							BlockX = BlockX + 1;
						}
						BlockY = BlockY + 1;
					}
					BlockZ = BlockZ + 1;
				}
			}
			// The held stack is copied first because setItemInHand replaces it, and the copy's
			// components are applied to the replacement before its animation key is written. The
			// replacement always has a count of 1, whatever the old count was.
			if ((entity instanceof LivingEntity _livEnt32 ? _livEnt32.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.HAND_GUN.get()) {
				// The copy must be taken before setItemInHand, since afterwards the hand holds the
				// new stack and the old components can no longer be read from it.
				oldItem = (entity instanceof LivingEntity _livEnt33 ? _livEnt33.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_HAND_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					// Players also have their inventory marked as changed after the hand is
					// replaced. Other living entities skip this step.
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt40 ? _livEnt40.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				// For an entity that is not a LivingEntity the hand reads as EMPTY, so this test
				// fails and no custom data is written. The same happens if the swap did not
				// produce an FHandGunItem.
				if ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FHandGunItem) {
					// This runs after applyComponents, so any "geckoAnim" value copied from the
					// old stack is overwritten with "empty".
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt38 ? _livEnt38.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// The off-hand branches are independent of the main-hand ones. A hand gun in the main
			// hand and an R hand gun in the off hand are both swapped in one call.
			if ((entity instanceof LivingEntity _livEnt42 ? _livEnt42.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_HAND_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt43 ? _livEnt43.getOffhandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.FR_HAND_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt50 ? _livEnt50.getOffhandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRHandGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt48 ? _livEnt48.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// Same swap steps for the magnum in the main hand, producing F_MAGNUM with the old
			// components and "geckoAnim" set to "empty".
			if ((entity instanceof LivingEntity _livEnt52 ? _livEnt52.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.MAGNUM.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt53 ? _livEnt53.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_MAGNUM.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt60 ? _livEnt60.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt55 ? _livEnt55.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt58 ? _livEnt58.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// Off-hand counterpart of the magnum branch: R_MAGNUM becomes FR_MAGNUM, and the
			// FRMagnumItem check guards the animation key write.
			if ((entity instanceof LivingEntity _livEnt62 ? _livEnt62.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_MAGNUM.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt63 ? _livEnt63.getOffhandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.FR_MAGNUM.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt70 ? _livEnt70.getOffhandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt65 ? _livEnt65.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRMagnumItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt68 ? _livEnt68.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// The cube fill and adventure check above already ran for this gun, because they
			// tested the main hand before this swap.
			if ((entity instanceof LivingEntity _livEnt72 ? _livEnt72.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SUB_MACHIN_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt73 ? _livEnt73.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_SUB_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt80 ? _livEnt80.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt75 ? _livEnt75.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt78 ? _livEnt78.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// R_SUB_MACHIN_GUN in the off hand is not part of the cube-fill test above, so this
			// swap happens without any block placement or game-mode change.
			if ((entity instanceof LivingEntity _livEnt82 ? _livEnt82.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.R_SUB_MACHIN_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt83 ? _livEnt83.getOffhandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.FR_SUB_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt90 ? _livEnt90.getOffhandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt85 ? _livEnt85.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof FRSubGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt88 ? _livEnt88.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// The shotgun has only a main-hand form here, and its swap is not preceded by the cube
			// fill.
			if ((entity instanceof LivingEntity _livEnt92 ? _livEnt92.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.SHOT_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt93 ? _livEnt93.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_SHOT_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt100 ? _livEnt100.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt95 ? _livEnt95.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FShotGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt98 ? _livEnt98.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("geckoAnim", "empty");
					});
				}
			}
			// The assault rifle is one of the three guns that triggered the cube fill earlier in
			// this call. Its swap follows the same copy, replace and tag steps.
			if ((entity instanceof LivingEntity _livEnt102 ? _livEnt102.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.ASSAULT_RIFLE.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt103 ? _livEnt103.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_ASSAULT_RIFLE.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt110 ? _livEnt110.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt105 ? _livEnt105.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FAssaultRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof LivingEntity _livEnt108 ? _livEnt108.getMainHandItem() : ItemStack.EMPTY), tag -> {
								tag.putString("geckoAnim", "empty");
							});
				}
			}
			// The gatling gun becomes F_GATLING_GUN. That item is left out of the "onehand" list
			// below and has its own "gatling" animation.
			if ((entity instanceof LivingEntity _livEnt112 ? _livEnt112.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GATLING_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt113 ? _livEnt113.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_GATLING_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt120 ? _livEnt120.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt115 ? _livEnt115.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FGatlingGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof LivingEntity _livEnt118 ? _livEnt118.getMainHandItem() : ItemStack.EMPTY), tag -> {
								tag.putString("geckoAnim", "empty");
							});
				}
			}
			// The rifle swap uses the same copy, replace, apply-components and tag steps in the
			// main hand.
			if ((entity instanceof LivingEntity _livEnt122 ? _livEnt122.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.RIFLE.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt123 ? _livEnt123.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_RIFLE.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt130 ? _livEnt130.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt125 ? _livEnt125.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FRifleItem) {
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof LivingEntity _livEnt128 ? _livEnt128.getMainHandItem() : ItemStack.EMPTY), tag -> {
								tag.putString("geckoAnim", "empty");
							});
				}
			}
			// The grenade gun swap follows the same steps, guarded by an FGrenadeGunItem check
			// before the tag is written.
			if ((entity instanceof LivingEntity _livEnt132 ? _livEnt132.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.GRENADE_GUN.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt133 ? _livEnt133.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_GRENADE_GUN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt140 ? _livEnt140.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt135 ? _livEnt135.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FGrenadeGunItem) {
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof LivingEntity _livEnt138 ? _livEnt138.getMainHandItem() : ItemStack.EMPTY), tag -> {
								tag.putString("geckoAnim", "empty");
							});
				}
			}
			// The bazooka is the last swap. Every swap has run before the animation checks below
			// read the hands.
			if ((entity instanceof LivingEntity _livEnt142 ? _livEnt142.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.BAZOOKA.get()) {
				oldItem = (entity instanceof LivingEntity _livEnt143 ? _livEnt143.getMainHandItem() : ItemStack.EMPTY).copy();
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(FirearmsModItems.F_BAZOOKA.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				(entity instanceof LivingEntity _livEnt150 ? _livEnt150.getMainHandItem() : ItemStack.EMPTY).applyComponents(oldItem.getComponents());
				if ((entity instanceof LivingEntity _livEnt145 ? _livEnt145.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof FBazookaItem) {
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof LivingEntity _livEnt148 ? _livEnt148.getMainHandItem() : ItemStack.EMPTY), tag -> {
								tag.putString("geckoAnim", "empty");
							});
				}
			}
			// "onehand" is chosen when the main hand holds one of the eight listed F items and the
			// off hand holds none of the three FR items. For example, F_HAND_GUN with an empty off
			// hand gets "onehand", while F_HAND_GUN with FR_MAGNUM goes to "twohand" instead.
			if (((entity instanceof LivingEntity _livEnt152 ? _livEnt152.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_HAND_GUN.get()
					|| (entity instanceof LivingEntity _livEnt153 ? _livEnt153.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_MAGNUM.get()
					|| (entity instanceof LivingEntity _livEnt154 ? _livEnt154.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SUB_GUN.get()
					|| (entity instanceof LivingEntity _livEnt155 ? _livEnt155.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_SHOT_GUN.get()
					|| (entity instanceof LivingEntity _livEnt156 ? _livEnt156.getMainHandItem() : ItemStack.EMPTY)
							.getItem() == FirearmsModItems.F_ASSAULT_RIFLE.get()
					|| (entity instanceof LivingEntity _livEnt157 ? _livEnt157.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_RIFLE.get()
					|| (entity instanceof LivingEntity _livEnt158 ? _livEnt158.getMainHandItem() : ItemStack.EMPTY)
							.getItem() == FirearmsModItems.F_GRENADE_GUN.get()
					|| (entity instanceof LivingEntity _livEnt159 ? _livEnt159.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_BAZOOKA.get())
					&& !((entity instanceof LivingEntity _livEnt160 ? _livEnt160.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_HAND_GUN.get()
							|| (entity instanceof LivingEntity _livEnt163 ? _livEnt163.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_MAGNUM.get()
							|| (entity instanceof LivingEntity _livEnt166 ? _livEnt166.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_SUB_GUN.get())) {
				// On the client the animation is applied locally. On the server a message with the
				// entity's id is sent to every player in the entity's dimension.
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "onehand", true);
				if (!world.isClientSide() && entity instanceof Player)
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new SetupAnimationsProcedure.FirearmsModAnimationMessage("onehand", entity.getId(), true));
			}
			// "twohand" depends only on the off hand, so an FR item there selects it whatever the
			// main hand holds.
			if ((entity instanceof LivingEntity _livEnt174 ? _livEnt174.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_HAND_GUN.get()
					|| (entity instanceof LivingEntity _livEnt176 ? _livEnt176.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_MAGNUM.get()
					|| (entity instanceof LivingEntity _livEnt178 ? _livEnt178.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.FR_SUB_GUN.get()) {
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "twohand", true);
				if (!world.isClientSide() && entity instanceof Player)
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new SetupAnimationsProcedure.FirearmsModAnimationMessage("twohand", entity.getId(), true));
			}
			// This check is independent of the two above. An F_GATLING_GUN in the main hand
			// together with an FR item in the off hand sends both "twohand" and "gatling".
			if ((entity instanceof LivingEntity _livEnt186 ? _livEnt186.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.F_GATLING_GUN.get()) {
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "gatling", true);
				if (!world.isClientSide() && entity instanceof Player)
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
							new SetupAnimationsProcedure.FirearmsModAnimationMessage("gatling", entity.getId(), true));
			}
			// The swaps above only produce F and FR items, so this test matches only O-prefixed
			// guns (main hand) or OR-prefixed guns (off hand). The world must also be a Level to
			// play a sound.
			if (((entity instanceof LivingEntity _livEnt194 ? _livEnt194.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_HAND_GUN.get()
					|| (entity instanceof LivingEntity _livEnt196 ? _livEnt196.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_MAGNUM.get()
					|| (entity instanceof LivingEntity _livEnt198 ? _livEnt198.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SUB_GUN.get()
					|| (entity instanceof LivingEntity _livEnt200 ? _livEnt200.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_SHOT_GUN.get()
					|| (entity instanceof LivingEntity _livEnt202 ? _livEnt202.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_ASSAULT_RIFLE.get()
					|| (entity instanceof LivingEntity _livEnt204 ? _livEnt204.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GATLING_GUN.get()
					|| (entity instanceof LivingEntity _livEnt206 ? _livEnt206.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_RIFLE.get()
					|| (entity instanceof LivingEntity _livEnt208 ? _livEnt208.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_GRENADE_GUN.get()
					|| (entity instanceof LivingEntity _livEnt210 ? _livEnt210.getMainHandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.O_BAZOOKA.get()
					|| (entity instanceof LivingEntity _livEnt212 ? _livEnt212.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_HAND_GUN.get()
					|| (entity instanceof LivingEntity _livEnt214 ? _livEnt214.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_MAGNUM.get()
					|| (entity instanceof LivingEntity _livEnt216 ? _livEnt216.getOffhandItem() : ItemStack.EMPTY).getItem() == FirearmsModItems.OR_SUB_GUN.get())
					&& world instanceof Level _level) {
				// The server call passes a null player, so nearby clients hear the sound,
				// including the one who pressed. The client call plays it only for the local
				// client at the same coordinates, with no distance delay. Volume and pitch are
				// both 1.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:cock")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("firearms:cock")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}
