/*
 * Registers a sword named "claw" in the mod's items tab. It is built on an anonymous tier that
 * returns fixed constants, and the sword constructor adds 3 and -3.0F on top of them.
 */
package net.mcreator.huntandtame.item;

import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class ClawItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:claw")
	public static final Item block = null;

	public ClawItem(HuntandtameModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new tier and a new sword. The empty anonymous subclass body
		// adds no behaviour, so every claw value comes from the constants below and the two
		// constructor arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.0F, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
		}.setRegistryName("claw"));
	}
}
