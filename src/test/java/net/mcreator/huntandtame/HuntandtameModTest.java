/*
 * Loads the mod once through the host's ModLoader on the client side, then checks what the start
 * left in the Forge registries. It checks the item and entity names and compares each ObjectHolder
 * field against the registry entry of its name. It also requires a renderer for every entity type
 * and checks the count, uniqueness and order of the built elements.
 */
package net.mcreator.huntandtame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.huntandtame.item.AncientFragmeentItem;
import net.mcreator.huntandtame.item.ChakramItem;
import net.mcreator.huntandtame.item.ClawItem;
import net.mcreator.huntandtame.item.HeartOfRainItem;
import net.mcreator.huntandtame.item.JellyItem;
import net.mcreator.huntandtame.item.SandTearItem;
import net.mcreator.huntandtame.item.ScaleItem;
import net.mcreator.huntandtame.item.ScaledArmorItem;
import net.mcreator.huntandtame.item.StickItem;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host loads the mod through mods.toml and the start registers everything its elements supply. */
class HuntandtameModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Reduces entries to their path names, sorted and deduplicated through a TreeSet, so each
	 * assertion compares one fixed string whatever order the registry uses.
	 */
	static String names(java.util.Collection<? extends net.minecraftforge.registries.ForgeRegistryEntry<?>> entries) {
		return entries.stream().map(e -> e.getRegistryName().getPath()).collect(Collectors.toCollection(TreeSet::new)).toString();
	}

	@Test
	void loadingRegistersEveryItemEntityTypeHolderAndRenderer() {
		// The creature names in this list are their spawn eggs; sand_shark_2 has no egg, which
		// matches CreaturesTest.
		assertEquals("[ancient_fragmeent, anglerfish, apple_aborigin, apple_aborigine, chakram, claw, heart_of_rain, jelly, jellyfis, sand, sand_shark,"
				+ " sand_tear, sand_worm, scale, scaled_armor_boots, scaled_armor_chestplate, scaled_armor_helmet, scaled_armor_leggings, stick,"
				+ " thunder_golemite, water_scorpion]", names(ForgeRegistries.ITEMS.getValues()));
		assertEquals("[anglerfish, apple_aborigin, apple_aborigine, entitybulletchakram, jellyfis, sand, sand_shark, sand_shark_2, sand_worm,"
				+ " thunder_golemite, water_scorpion]", names(ForgeRegistries.ENTITIES.getValues()));
		List<Object> holders = List.of(ChakramItem.block, ClawItem.block, JellyItem.block, StickItem.block, ScaleItem.block, AncientFragmeentItem.block,
				SandTearItem.block, HeartOfRainItem.block, ScaledArmorItem.helmet, ScaledArmorItem.body, ScaledArmorItem.legs, ScaledArmorItem.boots);
		List<String> holderNames = List.of("chakram", "claw", "jelly", "stick", "scale", "ancient_fragmeent", "sand_tear", "heart_of_rain",
				"scaled_armor_helmet", "scaled_armor_chestplate", "scaled_armor_leggings", "scaled_armor_boots");
		// holders and holderNames are read pairwise by index, so the two lists must stay the same
		// length and in the same order.
		for (int i = 0; i < holders.size(); i++)
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("huntandtame", holderNames.get(i))), holders.get(i), holderNames.get(i));
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("huntandtame:entitybulletchakram")), ChakramItem.arrow);
		// Every entity type in the registry must be a key of the render manager's renderer map, so
		// a type registered without a renderer fails here.
		assertTrue(Minecraft.func_71410_x().getRenderManager().renderers.keySet().containsAll(ForgeRegistries.ENTITIES.getValues()));
	}

	@Test
	void elementsAreBuiltOnceEachInSortOrder() {
		// The mod instance is taken as the first loaded mod, and its elements list is the one
		// HuntandtameModElements sorted.
		List<HuntandtameModElements.ModElement> elements = ((HuntandtameMod) ModLoader.mods.get(0)).elements.elements;
		// Twenty-one elements from twenty-one distinct classes means each tagged class was built
		// exactly once.
		assertEquals(21, elements.size());
		assertEquals(21, elements.stream().map(Object::getClass).distinct().count());
		// Neighbouring elements may tie, because <= allows equal sortids.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}
}
