/*
 * Handles a collision with the jellyfish. The entity stored under "sourceentity" in the dependency
 * map is poisoned only if it is a LivingEntity. A missing entry is skipped, because instanceof is
 * false for null, and so is an entry that is not living.
 */
package net.mcreator.huntandtame.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class SeaslugPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Poisons whoever touched the jellyfish for 60 ticks, at level II.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1));
	}
}
