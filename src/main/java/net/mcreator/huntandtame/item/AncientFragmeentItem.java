/*
 * Adds the ancient_fragmeent item at sortid 9. initElements queues a supplier that builds a plain
 * Item with properties carrying ItemsItemGroup.tab. The supplier is called only at item
 * registration, and Forge's ObjectHolder then fills block with the registered item.
 */
package net.mcreator.huntandtame.item;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class AncientFragmeentItem extends HuntandtameModElements.ModElement {
	@ObjectHolder("huntandtame:ancient_fragmeent")
	public static final Item block = null;

	public AncientFragmeentItem(HuntandtameModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemsItemGroup.tab)).setRegistryName("ancient_fragmeent"));
	}
}
