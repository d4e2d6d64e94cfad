/*
 * Creates the items tab at sortid 2 and keeps it in the static field tab, which the item suppliers
 * read when they are registered. The icon method reads ClawItem.block only when it is called, on
 * the client, because that holder is still null while initElements runs.
 */
package net.mcreator.huntandtame.itemgroup;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.ClawItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HuntandtameModElements.ModElement.Tag
public class ItemsItemGroup extends HuntandtameModElements.ModElement {
	public static ItemGroup tab;
	public ItemsItemGroup(HuntandtameModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ClawItem.block, 1);
			}
		};
	}
}
