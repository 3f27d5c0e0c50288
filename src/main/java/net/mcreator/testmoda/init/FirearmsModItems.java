/*
 * Declares the items of the "firearms" namespace as deferred entries: each static field holds a
 * handle whose item is built only when the item registry event fires, after which get() returns
 * it. Static initializers run top to bottom, so REGISTRY exists before any register call below it.
 * The block helper at the end turns the block holder from FirearmsModBlocks into a BlockItem under
 * the same id. Other code reaches items through these fields rather than constructing them.
 */
package net.mcreator.testmoda.init;

import net.mcreator.testmoda.item.AssaultBulletItem;
import net.mcreator.testmoda.item.AssaultCaseItem;
import net.mcreator.testmoda.item.AssaultRifleItem;
import net.mcreator.testmoda.item.BazookaItem;
import net.mcreator.testmoda.item.CopperNuggetItem;
import net.mcreator.testmoda.item.DisplayGunItem;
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
import net.mcreator.testmoda.item.GatlingGunItem;
import net.mcreator.testmoda.item.GrenadeAmmoItem;
import net.mcreator.testmoda.item.GrenadeGunItem;
import net.mcreator.testmoda.item.GrenadeItem;
import net.mcreator.testmoda.item.GunPartsLevel1Item;
import net.mcreator.testmoda.item.GunPartsLevel2Item;
import net.mcreator.testmoda.item.GunPartsLevel3Item;
import net.mcreator.testmoda.item.HandGunBulletItem;
import net.mcreator.testmoda.item.HandGunCaseItem;
import net.mcreator.testmoda.item.HandGunItem;
import net.mcreator.testmoda.item.MagnumBulletItem;
import net.mcreator.testmoda.item.MagnumCaseItem;
import net.mcreator.testmoda.item.MagnumItem;
import net.mcreator.testmoda.item.OAssaultCaseItem;
import net.mcreator.testmoda.item.OAssaultRifleItem;
import net.mcreator.testmoda.item.OBazookaItem;
import net.mcreator.testmoda.item.OGatlingGunItem;
import net.mcreator.testmoda.item.OGrenadeGunItem;
import net.mcreator.testmoda.item.OHandGunCaseItem;
import net.mcreator.testmoda.item.OHandGunItem;
import net.mcreator.testmoda.item.OMagnumCaseItem;
import net.mcreator.testmoda.item.OMagnumItem;
import net.mcreator.testmoda.item.ORHandGunItem;
import net.mcreator.testmoda.item.ORMagnumItem;
import net.mcreator.testmoda.item.ORSubGunItem;
import net.mcreator.testmoda.item.ORifleCaseItem;
import net.mcreator.testmoda.item.ORifleItem;
import net.mcreator.testmoda.item.OShotGunItem;
import net.mcreator.testmoda.item.OShotGunShellCaseItem;
import net.mcreator.testmoda.item.OSubGunItem;
import net.mcreator.testmoda.item.OZAssaultRifleItem;
import net.mcreator.testmoda.item.OZBazookaItem;
import net.mcreator.testmoda.item.OZGatlingGunItem;
import net.mcreator.testmoda.item.OZGrenadeGunItem;
import net.mcreator.testmoda.item.OZHandGunItem;
import net.mcreator.testmoda.item.OZMagnumItem;
import net.mcreator.testmoda.item.OZRifleItem;
import net.mcreator.testmoda.item.OZShotGunItem;
import net.mcreator.testmoda.item.OZSubGunItem;
import net.mcreator.testmoda.item.RHandGunItem;
import net.mcreator.testmoda.item.RMagnumItem;
import net.mcreator.testmoda.item.RSubMachinGunItem;
import net.mcreator.testmoda.item.RifleBulletItem;
import net.mcreator.testmoda.item.RifleCaseItem;
import net.mcreator.testmoda.item.RifleItem;
import net.mcreator.testmoda.item.RocketAmmoItem;
import net.mcreator.testmoda.item.ShotGunItem;
import net.mcreator.testmoda.item.ShotGunShellCaseItem;
import net.mcreator.testmoda.item.ShotGunShellItem;
import net.mcreator.testmoda.item.SteelIngotItem;
import net.mcreator.testmoda.item.SubMachinGunItem;
import net.mcreator.testmoda.item.ZAssaultRifleItem;
import net.mcreator.testmoda.item.ZBazookaItem;
import net.mcreator.testmoda.item.ZGatlingGunItem;
import net.mcreator.testmoda.item.ZGrenadeGunItem;
import net.mcreator.testmoda.item.ZHandGunItem;
import net.mcreator.testmoda.item.ZMagnumItem;
import net.mcreator.testmoda.item.ZRifleItem;
import net.mcreator.testmoda.item.ZShotGunItem;
import net.mcreator.testmoda.item.ZSubGunItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FirearmsModItems {
	/**
	 * The namespace must equal the one in FirearmsModBlocks, or the rapid_block item id would no
	 * longer match its block's id. No entry is registered until REGISTRY is attached to the mod
	 * event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("firearms");
	/**
	 * The string is the saved item id (firearms:magnum), so renaming it leaves stacks already
	 * stored in worlds unresolved, while the Java field name can change freely. Registering the
	 * same string twice in this register is rejected.
	 */
	public static final DeferredItem<Item> MAGNUM = REGISTRY.register("magnum", MagnumItem::new);
	/**
	 * The base and r_ sub-gun entries use the id stem sub_machin_gun, while the o_, or_, z_, oz_,
	 * f_ and fr_ variants use sub_gun, so lookups by id must use the matching stem.
	 */
	public static final DeferredItem<Item> SUB_MACHIN_GUN = REGISTRY.register("sub_machin_gun", SubMachinGunItem::new);
	/**
	 * Hand guns, magnums and sub guns each get eight entries across this block and the f_/fr_
	 * block below: a base id plus r_, o_, or_, z_, oz_, f_ and fr_ prefixed ids.
	 */
	public static final DeferredItem<Item> HAND_GUN = REGISTRY.register("hand_gun", HandGunItem::new);
	public static final DeferredItem<Item> R_HAND_GUN = REGISTRY.register("r_hand_gun", RHandGunItem::new);
	public static final DeferredItem<Item> R_MAGNUM = REGISTRY.register("r_magnum", RMagnumItem::new);
	public static final DeferredItem<Item> R_SUB_MACHIN_GUN = REGISTRY.register("r_sub_machin_gun", RSubMachinGunItem::new);
	public static final DeferredItem<Item> O_HAND_GUN = REGISTRY.register("o_hand_gun", OHandGunItem::new);
	public static final DeferredItem<Item> O_MAGNUM = REGISTRY.register("o_magnum", OMagnumItem::new);
	public static final DeferredItem<Item> O_SUB_GUN = REGISTRY.register("o_sub_gun", OSubGunItem::new);
	public static final DeferredItem<Item> OR_HAND_GUN = REGISTRY.register("or_hand_gun", ORHandGunItem::new);
	public static final DeferredItem<Item> OR_MAGNUM = REGISTRY.register("or_magnum", ORMagnumItem::new);
	public static final DeferredItem<Item> OR_SUB_GUN = REGISTRY.register("or_sub_gun", ORSubGunItem::new);
	public static final DeferredItem<Item> Z_HAND_GUN = REGISTRY.register("z_hand_gun", ZHandGunItem::new);
	public static final DeferredItem<Item> OZ_HAND_GUN = REGISTRY.register("oz_hand_gun", OZHandGunItem::new);
	public static final DeferredItem<Item> Z_MAGNUM = REGISTRY.register("z_magnum", ZMagnumItem::new);
	public static final DeferredItem<Item> OZ_MAGNUM = REGISTRY.register("oz_magnum", OZMagnumItem::new);
	public static final DeferredItem<Item> Z_SUB_GUN = REGISTRY.register("z_sub_gun", ZSubGunItem::new);
	public static final DeferredItem<Item> OZ_SUB_GUN = REGISTRY.register("oz_sub_gun", OZSubGunItem::new);
	/**
	 * Shot guns, assault rifles, gatling guns, rifles, grenade guns and bazookas get five entries
	 * each, namely base, o_, z_, oz_ and f_, with no r_ or or_ variant.
	 */
	public static final DeferredItem<Item> SHOT_GUN = REGISTRY.register("shot_gun", ShotGunItem::new);
	public static final DeferredItem<Item> O_SHOT_GUN = REGISTRY.register("o_shot_gun", OShotGunItem::new);
	public static final DeferredItem<Item> Z_SHOT_GUN = REGISTRY.register("z_shot_gun", ZShotGunItem::new);
	public static final DeferredItem<Item> OZ_SHOT_GUN = REGISTRY.register("oz_shot_gun", OZShotGunItem::new);
	public static final DeferredItem<Item> ASSAULT_RIFLE = REGISTRY.register("assault_rifle", AssaultRifleItem::new);
	/**
	 * The assault rifle declares z_ before o_, unlike the other families; ids come from the
	 * strings, so this order does not change any id.
	 */
	public static final DeferredItem<Item> Z_ASSAULT_RIFLE = REGISTRY.register("z_assault_rifle", ZAssaultRifleItem::new);
	public static final DeferredItem<Item> O_ASSAULT_RIFLE = REGISTRY.register("o_assault_rifle", OAssaultRifleItem::new);
	public static final DeferredItem<Item> OZ_ASSAULT_RIFLE = REGISTRY.register("oz_assault_rifle", OZAssaultRifleItem::new);
	public static final DeferredItem<Item> GATLING_GUN = REGISTRY.register("gatling_gun", GatlingGunItem::new);
	public static final DeferredItem<Item> O_GATLING_GUN = REGISTRY.register("o_gatling_gun", OGatlingGunItem::new);
	public static final DeferredItem<Item> Z_GATLING_GUN = REGISTRY.register("z_gatling_gun", ZGatlingGunItem::new);
	public static final DeferredItem<Item> OZ_GATLING_GUN = REGISTRY.register("oz_gatling_gun", OZGatlingGunItem::new);
	public static final DeferredItem<Item> RIFLE = REGISTRY.register("rifle", RifleItem::new);
	public static final DeferredItem<Item> O_RIFLE = REGISTRY.register("o_rifle", ORifleItem::new);
	public static final DeferredItem<Item> Z_RIFLE = REGISTRY.register("z_rifle", ZRifleItem::new);
	public static final DeferredItem<Item> OZ_RIFLE = REGISTRY.register("oz_rifle", OZRifleItem::new);
	/**
	 * The two ammunition items, grenade_ammo and rocket_ammo, are declared beside the launcher
	 * groups rather than with the round items further down.
	 */
	public static final DeferredItem<Item> GRENADE_AMMO = REGISTRY.register("grenade_ammo", GrenadeAmmoItem::new);
	public static final DeferredItem<Item> GRENADE_GUN = REGISTRY.register("grenade_gun", GrenadeGunItem::new);
	public static final DeferredItem<Item> O_GRENADE_GUN = REGISTRY.register("o_grenade_gun", OGrenadeGunItem::new);
	public static final DeferredItem<Item> Z_GRENADE_GUN = REGISTRY.register("z_grenade_gun", ZGrenadeGunItem::new);
	public static final DeferredItem<Item> OZ_GRENADE_GUN = REGISTRY.register("oz_grenade_gun", OZGrenadeGunItem::new);
	public static final DeferredItem<Item> BAZOOKA = REGISTRY.register("bazooka", BazookaItem::new);
	public static final DeferredItem<Item> O_BAZOOKA = REGISTRY.register("o_bazooka", OBazookaItem::new);
	public static final DeferredItem<Item> Z_BAZOOKA = REGISTRY.register("z_bazooka", ZBazookaItem::new);
	public static final DeferredItem<Item> OZ_BAZOOKA = REGISTRY.register("oz_bazooka", OZBazookaItem::new);
	public static final DeferredItem<Item> ROCKET_AMMO = REGISTRY.register("rocket_ammo", RocketAmmoItem::new);
	/**
	 * grenade is a separate item from grenade_ammo, with its own class and id.
	 */
	public static final DeferredItem<Item> GRENADE = REGISTRY.register("grenade", GrenadeItem::new);
	/**
	 * Each case item is paired with an o_ prefixed id: assault, hand gun, magnum, shot gun shell
	 * and rifle, five pairs in all.
	 */
	public static final DeferredItem<Item> ASSAULT_CASE = REGISTRY.register("assault_case", AssaultCaseItem::new);
	public static final DeferredItem<Item> O_ASSAULT_CASE = REGISTRY.register("o_assault_case", OAssaultCaseItem::new);
	public static final DeferredItem<Item> HAND_GUN_CASE = REGISTRY.register("hand_gun_case", HandGunCaseItem::new);
	public static final DeferredItem<Item> O_HAND_GUN_CASE = REGISTRY.register("o_hand_gun_case", OHandGunCaseItem::new);
	public static final DeferredItem<Item> MAGNUM_CASE = REGISTRY.register("magnum_case", MagnumCaseItem::new);
	public static final DeferredItem<Item> O_MAGNUM_CASE = REGISTRY.register("o_magnum_case", OMagnumCaseItem::new);
	public static final DeferredItem<Item> SHOT_GUN_SHELL_CASE = REGISTRY.register("shot_gun_shell_case", ShotGunShellCaseItem::new);
	public static final DeferredItem<Item> O_SHOT_GUN_SHELL_CASE = REGISTRY.register("o_shot_gun_shell_case", OShotGunShellCaseItem::new);
	public static final DeferredItem<Item> RIFLE_CASE = REGISTRY.register("rifle_case", RifleCaseItem::new);
	public static final DeferredItem<Item> O_RIFLE_CASE = REGISTRY.register("o_rifle_case", ORifleCaseItem::new);
	/**
	 * The five round items have no prefixed variants; the shot gun one is shot_gun_shell, a
	 * different id from shot_gun_shell_case above.
	 */
	public static final DeferredItem<Item> HAND_GUN_BULLET = REGISTRY.register("hand_gun_bullet", HandGunBulletItem::new);
	public static final DeferredItem<Item> ASSAULT_BULLET = REGISTRY.register("assault_bullet", AssaultBulletItem::new);
	public static final DeferredItem<Item> MAGNUM_BULLET = REGISTRY.register("magnum_bullet", MagnumBulletItem::new);
	public static final DeferredItem<Item> RIFLE_BULLET = REGISTRY.register("rifle_bullet", RifleBulletItem::new);
	public static final DeferredItem<Item> SHOT_GUN_SHELL = REGISTRY.register("shot_gun_shell", ShotGunShellItem::new);
	/**
	 * The entries from display_gun through copper_nugget are single items with no prefixed
	 * variants.
	 */
	public static final DeferredItem<Item> DISPLAY_GUN = REGISTRY.register("display_gun", DisplayGunItem::new);
	public static final DeferredItem<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", SteelIngotItem::new);
	public static final DeferredItem<Item> GUN_PARTS_LEVEL_1 = REGISTRY.register("gun_parts_level_1", GunPartsLevel1Item::new);
	public static final DeferredItem<Item> GUN_PARTS_LEVEL_2 = REGISTRY.register("gun_parts_level_2", GunPartsLevel2Item::new);
	public static final DeferredItem<Item> GUN_PARTS_LEVEL_3 = REGISTRY.register("gun_parts_level_3", GunPartsLevel3Item::new);
	public static final DeferredItem<Item> COPPER_NUGGET = REGISTRY.register("copper_nugget", CopperNuggetItem::new);
	/**
	 * The id comes from the block holder, giving firearms:rapid_block. Reading
	 * FirearmsModBlocks.RAPID_BLOCK here initializes that class first, so the block is queued in
	 * its own register before this item is.
	 */
	public static final DeferredItem<Item> RAPID_BLOCK = block(FirearmsModBlocks.RAPID_BLOCK);

	/**
	 * These f_ and fr_ entries follow the block item; their position in the class has no effect on
	 * their ids.
	 */
	public static final DeferredItem<Item> F_HAND_GUN = REGISTRY.register("f_hand_gun", FHandGunItem::new);
	public static final DeferredItem<Item> F_MAGNUM = REGISTRY.register("f_magnum", FMagnumItem::new);
	public static final DeferredItem<Item> FR_HAND_GUN = REGISTRY.register("fr_hand_gun", FRHandGunItem::new);
	public static final DeferredItem<Item> FR_MAGNUM = REGISTRY.register("fr_magnum", FRMagnumItem::new);
	public static final DeferredItem<Item> F_SUB_GUN = REGISTRY.register("f_sub_gun", FSubGunItem::new);
	public static final DeferredItem<Item> FR_SUB_GUN = REGISTRY.register("fr_sub_gun", FRSubGunItem::new);
	public static final DeferredItem<Item> F_SHOT_GUN = REGISTRY.register("f_shot_gun", FShotGunItem::new);
	public static final DeferredItem<Item> F_ASSAULT_RIFLE = REGISTRY.register("f_assault_rifle", FAssaultRifleItem::new);
	public static final DeferredItem<Item> F_GATLING_GUN = REGISTRY.register("f_gatling_gun", FGatlingGunItem::new);
	public static final DeferredItem<Item> F_RIFLE = REGISTRY.register("f_rifle", FRifleItem::new);
	public static final DeferredItem<Item> F_GRENADE_GUN = REGISTRY.register("f_grenade_gun", FGrenadeGunItem::new);
	public static final DeferredItem<Item> F_BAZOOKA = REGISTRY.register("f_bazooka", FBazookaItem::new);

	/**
	 * Builds the BlockItem lazily: the lambda calls block.get() only when the item registry fires,
	 * which works because blocks are registered before items, whereas calling get() at class load
	 * would fail because the block does not exist yet. Item.Properties stay at defaults. For
	 * example, a holder with id firearms:rapid_block yields an entry registered as rapid_block in
	 * this register's firearms namespace. Because it uses REGISTRY, it may only be called from
	 * fields declared after REGISTRY; an earlier field would see null.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
