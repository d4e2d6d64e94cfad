/*
 * Defines one armor material that is shared by four pieces, the helmet, chestplate, leggings and
 * boots, and registers each piece as an ArmorItem in the mod's items tab. The material's per-slot
 * values come from arrays indexed by the slot's func_188454_b index. Each piece picks its texture
 * layer from the slot it is asked about.
 */
package net.mcreator.huntandtame.item;

import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class ScaledArmorItem extends HuntandtameModElements.ModElement {
	/**
	 * Forge fills each of these four holders from the matching registry name set in initElements.
	 */
	@ObjectHolder("huntandtame:scaled_armor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("huntandtame:scaled_armor_chestplate")
	public static final Item body = null;

	@ObjectHolder("huntandtame:scaled_armor_leggings")
	public static final Item legs = null;

	@ObjectHolder("huntandtame:scaled_armor_boots")
	public static final Item boots = null;

	public ScaledArmorItem(HuntandtameModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value, which is multiplied by 30. Index 0 gives
				// 13*30 = 390, and index 2 gives 16*30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values read by the same index but with no multiplier; index 1 gives 10.
				return new int[]{4, 10, 12, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 18;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Repair uses a single ScaleItem.block stack, so ScaleItem's holder must be filled
				// before this method is called.
				return Ingredient.func_193369_a(new ItemStack(ScaleItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "scaled_armor";
			}

			public float func_200901_e() {
				return 3.5f;
			}
		};
		// Each supplier call creates a new anonymous ArmorItem, and all four pieces share the one
		// armormaterial instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// All four pieces share this rule: the LEGS slot uses layer 2 and every other slot
				// uses layer 1. A change to the texture path has to be made in all four overrides.
				return "huntandtame:textures/models/armor/scaled_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scaled_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "huntandtame:textures/models/armor/scaled_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scaled_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "huntandtame:textures/models/armor/scaled_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scaled_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "huntandtame:textures/models/armor/scaled_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scaled_armor_boots"));
	}
}
