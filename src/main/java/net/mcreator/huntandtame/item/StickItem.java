/*
 * Registers an item named "stick". It reports the same value for every block state, calls
 * func_222118_a on its stack when breaking a block and when hitting, and adds two flat attribute
 * modifiers while it is in the main hand.
 */
package net.mcreator.huntandtame.item;

import com.google.common.collect.Multimap;

import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class StickItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:stick")
	public static final Item block = null;

	public StickItem(HuntandtameModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("stick"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200918_c(100061));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Returns 1f for every block state, so no block is treated differently.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entityLiving) {

			// Breaking a block passes 1 to func_222118_a, and the callback runs func_213361_c for
			// the main hand.
			itemstack.func_222118_a(1, entityLiving, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {

			// A hit passes 2, so one hit costs as much as two broken blocks.
			itemstack.func_222118_a(2, sourceentity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Only the MAINHAND slot gets modifiers. Both use ADDITION, +2 on one attribute
				// and -3 on the other, keyed by the inherited field_111210_e and field_185050_h.
				// For any other slot the super map is returned unchanged.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

	}
}
