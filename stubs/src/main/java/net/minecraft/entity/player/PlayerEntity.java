// Stand-in for the host's class: a player, whose hands are its selected hotbar slot and off-hand slot.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final FoodStats foodStats = new FoodStats();

	protected PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	public FoodStats getFoodStats() {
		return foodStats;
	}

	@Override
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.getCurrentItem();
		// Armor slots fall back to the living-entity map here, while the game reads them from the
		// inventory's armor list.
		return slot == EquipmentSlotType.OFFHAND ? field_71071_by.offHandInventory.get(0) : super.getItemStackFromSlot(slot);
	}

	@Override
	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.offHandInventory.set(0, stack);
		else
			super.setItemStackToSlot(slot, stack);
	}

	@Override
	public ItemStack onFoodEaten(World world, ItemStack food) {
		foodStats.consume(food.func_77973_b().getFood());
		return super.onFoodEaten(world, food);
	}
}
