/*
 * Checks the mod's chakram, claw, jelly, scaled armor and stick items through their static item
 * fields, driving them with the World and ServerPlayerEntity built here rather than a running
 * game. The mods are loaded once for the class before any test. JUnit's default per-method
 * lifecycle gives every test its own world and player, so entities, sounds and inventory never
 * carry over between tests. The chakram tests read projectiles back out of the world's entity list
 * through thrown() and count inventory chakrams through chakramsHeld(), with throwOne() doing the
 * hold, use and release sequence. Attribute checks go through modifier(), which also insists on
 * exactly one additive modifier per attribute.
 */
package net.mcreator.huntandtame.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import net.mcreator.huntandtame.entity.SandEntity;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod's items once the host has loaded the mod, used by a player on a server world. */
class ItemsTest {
	/**
	 * Each test gets its own world and player, since JUnit makes a new ItemsTest per test method;
	 * false gives the server-side world, as the client case later passes true.
	 */
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	/**
	 * Runs before any test, so the item fields such as ChakramItem.block are read only after the
	 * mods have registered; JUnit needs it static under the per-method lifecycle.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Every chakram projectile still in the world's entity list, in list order; a removed one no
	 * longer appears, because removal takes it off that list.
	 */
	List<ChakramItem.ArrowCustomEntity> thrown() {
		return world.entities.stream().filter(e -> e instanceof ChakramItem.ArrowCustomEntity).map(e -> (ChakramItem.ArrowCustomEntity) e)
				.collect(Collectors.toList());
	}

	/**
	 * Counts inventory slots that hold a chakram, not items; with a stack size of one the two
	 * agree.
	 */
	long chakramsHeld() {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ChakramItem.block).count();
	}

	/**
	 * Holds one chakram, starts using it and releases at once, then returns the first chakram
	 * projectile in the world, so callers must start with none there.
	 */
	ChakramItem.ArrowCustomEntity throwOne() {
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ChakramItem.block, 1));
		ChakramItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		player.stopActiveHand();
		return thrown().get(0);
	}

	@Test
	void aReleasedChakramIsThrownAndTakenFromTheHand() {
		Item chakram = ChakramItem.block;
		ItemStack held = new ItemStack(chakram, 1);
		player.setHeldItem(Hand.MAIN_HAND, held);
		// Use only starts the draw: the held stack becomes the active one and nothing is thrown
		// yet.
		assertEquals(ActionResultType.SUCCESS, chakram.func_77659_a(world, player, Hand.MAIN_HAND).getType());
		assertSame(held, player.getActiveItemStack());
		assertEquals(UseAction.BOW, chakram.func_77661_b(held));
		assertEquals(72000, chakram.func_77626_a(held));
		assertEquals(1, chakram.getMaxStackSize());
		assertSame(ItemsItemGroup.tab, chakram.getGroup());
		// Release is what throws: exactly one projectile and one sound follow.
		player.stopActiveHand();
		ChakramItem.ArrowCustomEntity arrow = Iterables.getOnlyElement(thrown());
		assertSame(ChakramItem.arrow, arrow.getType());
		assertEquals(6, arrow.getDamage());
		assertEquals(1, arrow.getKnockbackStrength());
		assertTrue(arrow.isSilent());
		assertFalse(arrow.getIsCritical());
		// With yaw and pitch both 0 the look vector from Entity.func_70040_Z is (0, 0, 1); times
		// speed 4 that gives z motion 4 and x 0, so a player's throw has no spread.
		assertEquals(4, arrow.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(0, arrow.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
		assertSame(player, arrow.func_212360_k());
		World.PlayedSound sound = Iterables.getOnlyElement(world.sounds);
		assertEquals("minecraft:entity.arrow.shoot", sound.sound().getRegistryName().toString());
		assertEquals(SoundCategory.PLAYERS, sound.category());
		assertSame(ItemStack.field_190927_a, player.func_184586_b(Hand.MAIN_HAND));
	}

	@Test
	void withNoneInHandTheFirstChakramInTheInventoryIsTaken() {
		// Slots 10 and 20 hold chakrams and the hand holds nothing, so the release has to search
		// the inventory.
		player.field_71071_by.field_70462_a.set(10, new ItemStack(ChakramItem.block, 1));
		player.field_71071_by.field_70462_a.set(20, new ItemStack(ChakramItem.block, 1));
		// The stack argument is its own object outside the inventory; 71990 left of 72000 is ten
		// ticks of drawing.
		ChakramItem.block.func_77615_a(new ItemStack(ChakramItem.block, 1), world, player, 71990);
		assertEquals(1, thrown().size());
		// Only the lower slot is emptied; slot 20 keeps its chakram.
		assertTrue(player.field_71071_by.field_70462_a.get(10).func_190926_b());
		assertEquals(ChakramItem.block, player.field_71071_by.field_70462_a.get(20).func_77973_b());
	}

	@Test
	void creativeThrowsWithoutChakramsAndSurvivalOrAClientThrowsNothing() {
		// Neither a player with no chakram anywhere nor a release into a world built with true
		// throws anything or plays a sound.
		ChakramItem.block.func_77615_a(new ItemStack(ChakramItem.block, 1), world, player, 0);
		ChakramItem.block.func_77615_a(new ItemStack(ChakramItem.block, 1), new World(true), player, 0);
		assertTrue(thrown().isEmpty());
		assertTrue(world.sounds.isEmpty());
		// With this flag set, a release throws with no chakram held, marks the projectile
		// CREATIVE_ONLY and takes nothing from the inventory.
		player.field_71075_bZ.field_75098_d = true;
		ChakramItem.block.func_77615_a(new ItemStack(ChakramItem.block, 1), world, player, 0);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, Iterables.getOnlyElement(thrown()).field_70251_a);
		assertEquals(0, chakramsHeld());
	}

	@Test
	void aChakramThatHitsACreatureComesBackWithoutLeavingAnArrow() {
		// The creature stands three blocks ahead on +z, inside the first tick's move of 4.
		LivingEntity golem = (LivingEntity) SandEntity.entity.create(world);
		golem.setPosition(0, 0, 3);
		world.func_217376_c(golem);
		ChakramItem.ArrowCustomEntity arrow = throwOne();
		// One tick carries the chakram into the creature.
		arrow.func_70071_h_();
		// Arrow damage 6 times speed 4 is 24, with no critical bonus, so health goes from 150 to
		// 126.
		assertEquals(150 - 24, golem.getHealth());
		assertEquals(0, golem.func_85035_bI());
		// The same tick removes the chakram and puts one back in the thrower's inventory.
		assertTrue(arrow.removed);
		assertEquals(1, chakramsHeld());
		// Touching a player hands the thrower another.
		arrow.func_70100_b_(player);
		assertEquals(2, chakramsHeld());
	}

	@Test
	void aChakramStuckInABlockComesBackAndIsGone() {
		// A rock two blocks ahead at height 1 lies in the path of the first tick's move.
		world.setBlockState(new BlockPos(0, 1, 2), new BlockState(Material.ROCK));
		ChakramItem.ArrowCustomEntity arrow = throwOne();
		arrow.func_70071_h_();
		// It sticks and is removed in that one tick, giving one chakram back.
		assertTrue(arrow.isInGround());
		assertTrue(arrow.removed);
		assertEquals(1, chakramsHeld());
		// A thrower that is missing or no player gets nothing, and the chakram still goes.
		ChakramItem.ArrowCustomEntity stray = new ChakramItem.ArrowCustomEntity(ChakramItem.arrow, world);
		world.func_217376_c(stray);
		stray.setPosition(0, 1.5, 0);
		// Same motion as a player throw, from a height that meets the rock.
		stray.func_213317_d(new net.minecraft.util.math.Vec3d(0, 0, 4));
		stray.func_70071_h_();
		assertTrue(stray.removed);
		// Still only the one returned earlier; the stray adds nothing.
		assertEquals(1, chakramsHeld());
	}

	@Test
	void oneEntityThrowsAtAnother() {
		LivingEntity golem = (LivingEntity) SandEntity.entity.create(world);
		LivingEntity target = (LivingEntity) SandEntity.entity.create(world);
		target.setPosition(0, 0, 10);
		// Fixes the world's random so the spread, and with it the z check below, comes out the
		// same on every run.
		world.rand.setSeed(1);
		// Shooter at the origin, target ten blocks along +z.
		ChakramItem.ArrowCustomEntity arrow = ChakramItem.shoot(golem, target);
		assertSame(arrow, Iterables.getOnlyElement(thrown()));
		assertEquals(6, arrow.getDamage());
		assertEquals(1, arrow.getKnockbackStrength());
		assertTrue(arrow.isSilent());
		// Speed 4, spread by an inaccuracy of 12.
		assertEquals(4, arrow.func_213322_ci().length(), 1);
		// Most of the speed stays on z, toward the target.
		assertTrue(arrow.func_213322_ci().field_72449_c > 3);
		// A shot by a non-player entity cannot be picked up.
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, arrow.field_70251_a);
		assertEquals("minecraft:entity.arrow.shoot", Iterables.getOnlyElement(world.sounds).sound().getRegistryName().toString());
	}

	/**
	 * Fails unless the attribute has exactly one modifier and that modifier adds to the base
	 * value; returns its amount.
	 */
	static double modifier(Multimap<String, AttributeModifier> modifiers, String attribute) {
		AttributeModifier modifier = Iterables.getOnlyElement(modifiers.get(attribute));
		assertEquals(AttributeModifier.Operation.ADDITION, modifier.getOperation());
		return modifier.getAmount();
	}

	@Test
	void theClawIsASwordOfItsTier() {
		SwordItem claw = (SwordItem) ClawItem.block;
		assertEquals(800, claw.getMaxDamage());
		assertEquals(4, claw.getTier().func_200928_b());
		assertEquals(1, claw.getTier().func_200925_d());
		assertEquals(2, claw.func_77619_b());
		assertEquals(7, claw.getAttackDamage());
		// Main-hand modifiers: +7 attack damage and -3 attack speed, both additive.
		Multimap<String, AttributeModifier> modifiers = claw.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(7, modifier(modifiers, "generic.attackDamage"));
		assertEquals(-3, modifier(modifiers, "generic.attackSpeed"));
		// Scale does not repair the claw, while it does repair every scaled armor piece below.
		assertFalse(claw.getIsRepairable(new ItemStack(claw, 1), new ItemStack(ScaleItem.block, 1)));
		assertSame(ItemsItemGroup.tab, claw.getGroup());
	}

	@Test
	void jellyIsEatenInFortyTicks() {
		Item jelly = JellyItem.block;
		assertEquals(64, jelly.getMaxStackSize());
		ItemStack stack = new ItemStack(jelly, 3);
		player.setHeldItem(Hand.MAIN_HAND, stack);
		// Food and saturation start at zero so the gains below are measured from nothing.
		player.getFoodStats().foodLevel = 0;
		player.getFoodStats().foodSaturationLevel = 0;
		assertEquals(UseAction.EAT, jelly.func_77661_b(stack));
		assertEquals(ActionResultType.SUCCESS, jelly.func_77659_a(world, player, Hand.MAIN_HAND).getType());
		// Updates 1 to 39 leave the stack at 3, so eating completes on the 40th.
		for (int tick = 1; tick < 40; tick++)
			player.updateActiveHand();
		assertEquals(3, stack.getCount());
		player.updateActiveHand();
		assertEquals(2, stack.getCount());
		// Hunger 20 lifts the food level from 0 to 20.
		assertEquals(20, player.getFoodStats().foodLevel);
		// Saturation gained is hunger 20 x saturation 2 x 2, capped at the food level.
		assertEquals(20, player.getFoodStats().foodSaturationLevel);
		assertEquals(20, jelly.getFood().getHealing());
		assertEquals(2, jelly.getFood().getSaturation());
	}

	@Test
	void scaledArmorFiguresBySlot() {
		// Parallel arrays, in boots, legs, body, helmet order.
		Item[] pieces = {ScaledArmorItem.boots, ScaledArmorItem.legs, ScaledArmorItem.body, ScaledArmorItem.helmet};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		int[] durability = {390, 450, 480, 330}, armor = {4, 10, 12, 5};
		for (int i = 0; i < pieces.length; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertEquals(slots[i], piece.getEquipmentSlot());
			assertEquals(durability[i], piece.getMaxDamage());
			assertEquals(armor[i], piece.getDamageReduceAmount());
			assertEquals(3.5F, piece.getToughness());
			assertEquals(18, piece.func_77619_b());
			assertTrue(piece.getIsRepairable(new ItemStack(piece, 1), new ItemStack(ScaleItem.block, 1)));
			assertFalse(piece.getIsRepairable(new ItemStack(piece, 1), new ItemStack(ClawItem.block, 1)));
			String texture = piece.getArmorTexture(new ItemStack(piece, 1), player, slots[i], null);
			// Only the legs (i == 1) use layer 2; the other three use layer 1.
			assertEquals("huntandtame:textures/models/armor/scaled_layer_" + (i == 1 ? 2 : 1) + ".png", texture);
			// The texture must exist as a classpath resource: dropping the namespace maps
			// scaled_layer_1 to /assets/huntandtame/textures/models/armor/scaled_layer_1.png.
			assertNotNull(getClass().getResource("/assets/huntandtame/" + texture.substring("huntandtame:".length())));
		}
	}

	@Test
	void theStickWearsByUseAndAddsDamageInTheMainHand() {
		Item stick = StickItem.block;
		assertEquals(100061, stick.getMaxDamage());
		assertEquals(1, stick.getMaxStackSize());
		assertEquals(2, stick.func_77619_b());
		ItemStack stack = new ItemStack(stick, 1);
		BlockState rock = new BlockState(Material.ROCK);
		assertEquals(1, stick.func_150893_a(stack, rock));
		// Breaking a block costs 1 durability and hitting a creature costs 2, so damage goes 0, 1,
		// 3.
		assertTrue(stick.func_179218_a(stack, world, rock, new BlockPos(0, 0, 0), player));
		assertEquals(1, stack.getDamage());
		assertTrue(stick.func_77644_a(stack, (LivingEntity) SandEntity.entity.create(world), player));
		assertEquals(3, stack.getDamage());
		// One short of the 100061 maximum, so the next block break uses the stack up.
		stack.func_196085_b(100060);
		stick.func_179218_a(stack, world, rock, new BlockPos(0, 0, 0), player);
		assertTrue(stack.func_190926_b());
		// +2 attack damage and -3 attack speed in the main hand.
		Multimap<String, AttributeModifier> mainHand = stick.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(2, modifier(mainHand, "generic.attackDamage"));
		assertEquals(-3, modifier(mainHand, "generic.attackSpeed"));
		Multimap<String, AttributeModifier> sword = ClawItem.block.func_111205_h(EquipmentSlotType.MAINHAND);
		// The stick's modifiers carry the same IDs as the claw's main-hand ones.
		assertEquals(sword.get("generic.attackDamage").iterator().next().getID(), mainHand.get("generic.attackDamage").iterator().next().getID());
		assertEquals(sword.get("generic.attackSpeed").iterator().next().getID(), mainHand.get("generic.attackSpeed").iterator().next().getID());
		// The off hand gives no modifiers.
		assertTrue(stick.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}
}
