// Stand-in for the host's class: target whatever hurt the mob, and call others of its kind to help, less the classes left out.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public Class<?>[] toIgnoreAlert = new Class<?>[0];

	/**
	 * Drops the excluded classes, which the game keeps.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... toIgnoreAlert) {
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}
}
