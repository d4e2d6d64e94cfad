/*
 * Spawns each registered creature into a server-side test world and checks it through the host's
 * APIs. The checks cover classification, size, spawn egg, attributes and AI goals, the biome spawn
 * lists and the placement rules. They also cover death drops, the damage the golems refuse, the
 * swimmers' move controller and the jellyfish's poison on touch. type looks an entity type up by
 * name, spawn places a mob, and describe folds everything into one string, so a single assertion
 * per creature shows any drift.
 */
package net.mcreator.huntandtame.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Each creature once the host has loaded the mod, on a server world. */
class CreaturesTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * world. false gives the server world, where RenderersTest passes true.
	 */
	private final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Looks the type up by path in the huntandtame namespace. RenderersTest reuses this helper.
	 */
	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("huntandtame", name));
	}

	/**
	 * The cast to MobEntity holds for every name used here, and describe needs it to read the goal
	 * selectors.
	 */
	MobEntity spawn(String name, double x, double y, double z) {
		MobEntity mob = (MobEntity) type(name).create(world);
		mob.setPosition(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Reads one attribute's value from the entity; describe uses it for speed, armor and damage.
	 */
	static double attribute(LivingEntity entity, IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111126_e();
	}

	/**
	 * Writes each goal as priority:name in the selector's own order. A NearestAttackableTargetGoal
	 * shows its target class instead, with the greedy regex removing everything up to the last
	 * dot. That keeps nested classes readable, for example
	 * net.mcreator.huntandtame.entity.AnglerfishEntity$CustomEntity becomes
	 * AnglerfishEntity$CustomEntity.
	 */
	static String goals(GoalSelector selector) {
		return selector.goals.stream().map(g -> g.priority() + ":" + (g.goal() instanceof NearestAttackableTargetGoal
				? ((NearestAttackableTargetGoal<?>) g.goal()).targetClass.getName().replaceAll(".*\\.", "")
				: g.goal().getClass().getSimpleName())).collect(Collectors.joining(","));
	}

	/**
	 * Spawns the mob at 0,70,0 so that health and attributes are read from a live entity. egg is
	 * true only for a spawn egg of this exact type that also sits in CreaturesItemGroup.tab. The
	 * goal selector comes after the first | and the target selector after the second.
	 */
	String describe(String name) {
		EntityType<?> type = type(name);
		MobEntity mob = spawn(name, 0, 70, 0);
		boolean egg = ForgeRegistries.ITEMS.getValues().stream().anyMatch(item -> item instanceof SpawnEggItem && ((SpawnEggItem) item).getType() == type
				&& item.getGroup() == CreaturesItemGroup.tab);
		return type.getClassification() + " " + type.getWidth() + "x" + type.getHeight() + (type.isImmuneToFire() ? " fireproof" : "") + (egg ? " egg" : "")
				+ " speed " + attribute(mob, SharedMonsterAttributes.field_111263_d) + " health " + mob.getHealth() + " armor "
				+ attribute(mob, SharedMonsterAttributes.field_188791_g) + " damage " + attribute(mob, SharedMonsterAttributes.field_111264_e)
				+ (mob.func_70648_aU() ? " gills" : "") + (mob.func_96092_aw() ? "" : " unpushed") + " | " + goals(mob.field_70714_bg) + " | "
				+ goals(mob.field_70715_bh);
	}

	@Test
	void eachCreatureHasItsTypeEggAttributesAndGoals() {
		assertEquals("WATER_CREATURE 0.5x0.5 egg speed 0.3 health 15.0 armor 0.0 damage 3.0 gills unpushed | 1:MeleeAttackGoal,3:RandomSwimmingGoal"
				+ " | 2:HurtByTargetGoal,4:PlayerEntity,5:AnimalEntity", describe("anglerfish"));
		// The two aborigine variants share every stat and goal here; other tests tell them apart
		// by biome, ground and texture.
		for (String aborigine : new String[]{"apple_aborigin", "apple_aborigine"})
			assertEquals("CREATURE 0.5x0.5 egg speed 0.3 health 40.0 armor 0.0 damage 5.0 | 1:MeleeAttackGoal,3:RandomWalkingGoal,4:LookRandomlyGoal"
					+ " | 2:HurtByTargetGoal,5:PlayerEntity", describe(aborigine));
		assertEquals("WATER_CREATURE 0.5x0.6 egg speed 0.3 health 10.0 armor 0.0 damage 3.0 gills unpushed | 1:RandomSwimmingGoal,2:LookRandomlyGoal | ",
				describe("jellyfis"));
		// sand is the golem that the damage test hits, so its 150 health here is the starting
		// point for that test.
		assertEquals("MONSTER 1.0x2.5 fireproof egg speed 0.3 health 150.0 armor 0.0 damage 3.0 | 1:MeleeAttackGoal,3:RandomWalkingGoal,4:LookRandomlyGoal"
				+ " | 2:HurtByTargetGoal,5:PlayerEntity", describe("sand"));
		// The sand shark's priorities are not in list order: wandering at 28, 30 and 31 comes
		// before melee at 1. Its targets run from 1 to 27, with HurtByTargetGoal at 29. Target 6
		// is BloodySlugEntity's class.
		assertEquals("AMBIENT 0.5x0.5 egg speed 0.3 health 15.0 armor 0.0 damage 3.0 | 28:RandomWalkingGoal,30:LookRandomlyGoal,31:SwimGoal,1:MeleeAttackGoal"
				+ " | 1:ZombieEntity,2:WitchEntity,3:WitherEntity,4:WitherSkeletonEntity,5:AnglerfishEntity$CustomEntity,6:BloodySlugEntity$CustomEntity,"
				+ "7:AppleAborigineEntity$CustomEntity,8:AppleAboriginEntity$CustomEntity,9:SandWormEntity$CustomEntity,10:SandEntity$CustomEntity,"
				+ "11:BlazeEntity,12:CaveSpiderEntity,13:DrownedEntity,14:EvokerEntity,15:EndermanEntity,16:EndermanEntity,17:GuardianEntity,18:HuskEntity,"
				+ "19:MagmaCubeEntity,20:PillagerEntity,21:ShulkerEntity,22:SkeletonEntity,23:SlimeEntity,24:SpiderEntity,25:StrayEntity,26:VexEntity,"
				+ "27:VindicatorEntity,29:HurtByTargetGoal", describe("sand_shark"));
		// Unlike sand_shark, sand_shark_2 has no egg, hits for 4 and targets any MobEntity at
		// priority 1.
		assertEquals("AMBIENT 0.5x0.5 speed 0.3 health 15.0 armor 0.0 damage 4.0 | 2:MeleeAttackGoal,3:RandomWalkingGoal,5:LookRandomlyGoal,6:SwimGoal"
				+ " | 1:MobEntity,4:HurtByTargetGoal", describe("sand_shark_2"));
		assertEquals("MONSTER 0.6x0.6 egg speed 0.3 health 30.0 armor 0.0 damage 8.0 | 1:MeleeAttackGoal,3:RandomWalkingGoal,4:LookRandomlyGoal"
				+ " | 2:HurtByTargetGoal,5:PlayerEntity", describe("sand_worm"));
		// thunder_golemite's only target goal is HurtByTargetGoal, so unlike the others it has no
		// player target.
		assertEquals("MONSTER 0.6x1.0 fireproof egg speed 0.3 health 40.0 armor 0.0 damage 5.0 | 1:MeleeAttackGoal,2:RandomWalkingGoal,4:LookRandomlyGoal,"
				+ "5:SwimGoal | 3:HurtByTargetGoal", describe("thunder_golemite"));
		assertEquals("WATER_CREATURE 1.0x0.4 egg speed 0.3 health 20.0 armor 0.0 damage 3.0 gills unpushed | 1:MeleeAttackGoal,3:RandomSwimmingGoal"
				+ " | 2:HurtByTargetGoal,4:PlayerEntity,5:AnimalEntity", describe("water_scorpion"));
		// Goal 0 is cast to HurtByTargetGoal because describe lists 2:HurtByTargetGoal first among
		// water_scorpion's targets. The first class passed to it must be the scorpion's own.
		HurtByTargetGoal hurtBy = (HurtByTargetGoal) spawn("water_scorpion", 0, 50, 0).field_70715_bh.goals.get(0).goal();
		assertEquals(WaterScorpionEntity.CustomEntity.class, hurtBy.toIgnoreAlert[0]);
	}

	@Test
	void spawnsAreAddedOnlyInTheirBiomes() {
		// Each key joins name, classification, weight and group range. The value lists, in
		// registry order, every biome that holds exactly that entry, so a change to a weight or
		// group size shows up as a new key.
		Map<String, String> spawns = new java.util.TreeMap<>();
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (EntityClassification classification : EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
					spawns.merge(entry.entityType.getRegistryName().getPath() + " " + classification + " " + entry.itemWeight + " " + entry.minGroupCount
							+ "-" + entry.maxGroupCount, biome.getRegistryName().getPath(), (a, b) -> a + "," + b);
		Map<String, String> expected = new java.util.TreeMap<>(Map.of("anglerfish WATER_CREATURE 13 1-1",
				"ocean,deep_warm_ocean,deep_lukewarm_ocean,deep_cold_ocean,deep_frozen_ocean", "apple_aborigin CREATURE 10 4-8", "beach",
				"apple_aborigine CREATURE 10 4-8", "savanna", "jellyfis WATER_CREATURE 15 2-4", "ocean,warm_ocean,lukewarm_ocean", "sand MONSTER 13 1-1",
				"desert", "sand_shark AMBIENT 14 2-6", "desert", "sand_worm MONSTER 17 1-3", "desert", "water_scorpion WATER_CREATURE 14 1-2",
				"ocean,deep_ocean,warm_ocean,lukewarm_ocean"));
		// thunder_golemite is expected in every biome, joined in the same registry order the loop
		// above visits them.
		expected.put("thunder_golemite MONSTER 10 1-1", ForgeRegistries.BIOMES.getValues().stream().map(b -> b.getRegistryName().getPath())
				.collect(Collectors.joining(",")));
		assertEquals(expected, spawns);
	}

	boolean canSpawn(String name, BlockPos pos) {
		// A fixed seed of 1 makes any random part of a placement rule give the same answer on
		// every run.
		return EntitySpawnPlacementRegistry.canSpawnEntity(type(name), world, SpawnReason.NATURAL, pos, new Random(1));
	}

	@Test
	void placementsFollowTheirRules() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// the beach variant stands on sand, the savanna variant on grass
		Map<String, Material> grounds = Map.of("apple_aborigin", Material.field_151595_p, "apple_aborigine", Material.field_151577_b);
		// Light 9 passes and light 8 fails on the right ground, and rock fails even at light 9. So
		// each aborigine needs both its own ground material and a light above 8 at pos.
		for (String aborigine : grounds.keySet()) {
			world.setBlockState(pos.func_177977_b(), new BlockState(grounds.get(aborigine)));
			world.setLight(pos, 9);
			assertTrue(canSpawn(aborigine, pos));
			world.setLight(pos, 8);
			assertFalse(canSpawn(aborigine, pos));
			world.setLight(pos, 9);
			world.setBlockState(pos.func_177977_b(), new BlockState(Material.ROCK));
			assertFalse(canSpawn(aborigine, pos));
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(type(aborigine)));
		}
		// No block is placed here, so passing at y 50 and failing at y 63 rests on the test world
		// itself.
		for (String swimmer : new String[]{"anglerfish", "jellyfis", "water_scorpion"}) {
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.getPlacementType(type(swimmer)));
			assertTrue(canSpawn(swimmer, new BlockPos(0, 50, 0)));
			assertFalse(canSpawn(swimmer, new BlockPos(0, 63, 0)));
		}
		// After the last aborigine round, rock and light 9 are left under pos, and that is what
		// these walkers are tested on. sand_shark has no placement restriction, yet it still
		// passes at y 64 and fails at y 100.
		for (String walker : new String[]{"sand", "sand_worm", "thunder_golemite", "sand_shark"}) {
			assertEquals(walker.equals("sand_shark") ? EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS
					: EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(type(walker)));
			assertTrue(canSpawn(walker, pos));
			assertFalse(canSpawn(walker, new BlockPos(0, 100, 0)));
		}
	}

	@Test
	void deathDropsTheCreaturesOwnItem() {
		Map<String, String> drops = new java.util.TreeMap<>();
		for (String name : new String[]{"anglerfish", "apple_aborigin", "apple_aborigine", "jellyfis", "sand", "sand_shark", "sand_shark_2", "sand_worm",
				"thunder_golemite", "water_scorpion"}) {
			// The world is cleared each round, so only the items dropped by this one death are
			// counted.
			world.entities.clear();
			MobEntity mob = spawn(name, 0, 70, 0);
			// 1000 GENERIC damage is more than any creature's health, the highest being sand's
			// 150, so each one dies in a single hit.
			assertTrue(mob.func_70097_a(DamageSource.GENERIC, 1000));
			assertTrue(mob.dead);
			// Each drop is written as path xcount into a TreeSet, so the order is fixed but two
			// identical stacks would show only once.
			drops.put(name, world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem())
					.map(s -> s.func_77973_b().getRegistryName().getPath() + " x" + s.getCount()).collect(Collectors.toCollection(TreeSet::new)).toString());
		}
		assertEquals("{anglerfish=[scale x1], apple_aborigin=[ancient_fragmeent x1], apple_aborigine=[ancient_fragmeent x1], jellyfis=[jelly x1], sand=[],"
				+ " sand_shark=[], sand_shark_2=[], sand_worm=[sand_tear x1], thunder_golemite=[heart_of_rain x1], water_scorpion=[claw x1]}", drops.toString());
	}

	@Test
	void golemsRefuseTheirSourcesAndTakeOtherDamage() {
		MobEntity golem = spawn("sand", 0, 70, 0);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// These are arrows, a thrown potion's magic and three fixed sources. Checking health still
		// at 150 afterwards shows that none of the five took any health.
		for (DamageSource refused : new DamageSource[]{DamageSource.causeArrowDamage(new ArrowEntity(world, player), player),
				DamageSource.causeIndirectMagicDamage(new PotionEntity(world), player), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.field_76369_e})
			assertFalse(golem.func_70097_a(refused, 10), refused.damageType);
		assertEquals(150, golem.getHealth());
		assertTrue(golem.func_70097_a(DamageSource.causeMobDamage(player), 10));
		assertEquals(140, golem.getHealth());
		MobEntity golemite = spawn("thunder_golemite", 0, 70, 0);
		// thunder_golemite refuses its own fixed source, but it takes field_76379_h, which the
		// sand golem refuses: 40 health minus 10 leaves 30.
		assertFalse(golemite.func_70097_a(DamageSource.field_180137_b, 10));
		assertTrue(golemite.func_70097_a(DamageSource.field_76379_h, 10));
		assertEquals(30, golemite.getHealth());
	}

	@Test
	void swimmersRiseInWaterAndClimbTowardTheirMoveOrder() {
		for (String name : new String[]{"anglerfish", "jellyfis", "water_scorpion"}) {
			MobEntity idle = spawn(name, 0, 50, 0);
			// The water block is placed after both the idle and the moving mob are spawned at y
			// 50, and before either controller ticks.
			world.setBlockState(new BlockPos(0, 50, 0), new BlockState(Material.WATER));
			idle.func_70659_e(0.2F);
			idle.field_70765_h.func_75641_c();
			// With no move order, one tick gives an upward motion of 0.005 and leaves the speed
			// reading at 0, even after 0.2 was set.
			assertEquals(0.005, idle.func_213322_ci().field_72448_b, 1e-9, name);
			assertEquals(0, idle.func_70689_ay(), name);
			// A target 3 across and 4 up: distance 5, so the climb sine is 0.8; the yaw turns from 0 to atan2(0, 3) - 90 = -90, that is 270.
			MobEntity moving = spawn(name, 0, 50, 0);
			moving.func_70661_as().tryMoveToXYZ(3, 54, 0, 1.0);
			moving.field_70765_h.func_75641_c();
			assertEquals(270, moving.field_70177_z, 1e-4, name);
			assertEquals(270, moving.field_70761_aq, 1e-4, name);
			// This is the speed the controller sets after one tick at move speed 1.0. Scaled by
			// the climb sine 0.8 and 0.1, it adds 0.003 to the 0.005 rise, giving 0.008.
			assertEquals(0.0375, moving.func_70689_ay(), 1e-6, name);
			assertEquals(0.005 + 0.0375 * 0.8 * 0.1, moving.func_213322_ci().field_72448_b, 1e-7, name);
			// At y 80, away from the water at y 50, the same tick adds no vertical motion.
			MobEntity dry = spawn(name, 0, 80, 0);
			dry.field_70765_h.func_75641_c();
			assertEquals(0, dry.func_213322_ci().field_72448_b, name);
		}
	}

	@Test
	void aPlayerTouchingTheJellyfishIsPoisoned() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The jellyfish is the entity being touched and the player is the one touching it, so the
		// player fills the procedure's sourceentity slot.
		spawn("jellyfis", 0, 50, 0).func_70100_b_(player);
		EffectInstance poison = player.getActivePotionEffect(Effects.field_76436_u);
		assertEquals(60, poison.getDuration());
		assertEquals(1, poison.getAmplifier());
	}
}
