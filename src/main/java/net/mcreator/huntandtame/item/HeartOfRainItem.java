/*
 * Adds the heart_of_rain item at sortid 11. initElements queues a supplier that builds a plain
 * Item with properties carrying ItemsItemGroup.tab. The supplier is called only at item
 * registration, and Forge's ObjectHolder then fills block with the result.
 */
package net.mcreator.huntandtame.item;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class HeartOfRainItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:heart_of_rain")
	public static final Item block = null;

	public HeartOfRainItem(HuntandtameModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemsItemGroup.tab)).setRegistryName("heart_of_rain"));
	}
}
