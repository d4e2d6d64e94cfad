/*
 * Adds the sand_tear item at sortid 10. initElements queues a supplier that builds a plain Item
 * with properties carrying ItemsItemGroup.tab. The supplier is called only at item registration,
 * and Forge's ObjectHolder then fills block with the result.
 */
package net.mcreator.huntandtame.item;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class SandTearItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:sand_tear")
	public static final Item block = null;

	public SandTearItem(HuntandtameModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemsItemGroup.tab)).setRegistryName("sand_tear"));
	}
}
