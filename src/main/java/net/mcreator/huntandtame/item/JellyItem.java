/*
 * Registers a food item named "jelly" that is consumed with the EAT use action and a use duration
 * of its own.
 */
package net.mcreator.huntandtame.item;

import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class JellyItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:jelly")
	public static final Item block = null;

	public JellyItem(HuntandtameModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// The Food builder sets the values 20 and 2f and calls func_221453_d before building.
			// The same properties chain passes 64 to func_200917_a and places the item in the
			// items tab.
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64)

					.func_221540_a(new Food.Builder().func_221456_a(20).func_221454_a(2f).func_221453_d()));
			setRegistryName("jelly");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 40 ticks, longer than the usual 32-tick eat time.
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

	}
}
