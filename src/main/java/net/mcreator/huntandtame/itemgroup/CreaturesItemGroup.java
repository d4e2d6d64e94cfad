/*
 * Creates the creatures tab at sortid 1 and keeps it in the static field tab, which the tests
 * expect the spawn eggs to join. The icon method reads ScaleItem.block only when it is called, on
 * the client, because that holder is still null while initElements runs before item registration.
 */
package net.mcreator.huntandtame.itemgroup;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.ScaleItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@HuntandtameModElements.ModElement.Tag
public class CreaturesItemGroup extends HuntandtameModElements.ModElement {
	public static ItemGroup tab;
	public CreaturesItemGroup(HuntandtameModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcreatures") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ScaleItem.block, 1);
			}
		};
	}
}
