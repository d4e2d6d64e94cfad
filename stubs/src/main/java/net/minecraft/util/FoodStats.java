// Stand-in for the host's class: a player's hunger and saturation, capped at 20 and at the food level.
package net.minecraft.util;

import net.minecraft.item.Food;

public class FoodStats {
	public int foodLevel = 20;
	public float foodSaturationLevel = 5;

	public void consume(Food food) {
		foodLevel = Math.min(food.getHealing() + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + food.getHealing() * food.getSaturation() * 2, foodLevel);
	}
}
