// Stand-in for the host's class: carries out a mob's move order.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	public double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	public Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public void setMoveTo(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
		// Only sets the speed; the game also turns the mob and sets the action back to WAIT.
		mob.func_70659_e(field_188491_h == Action.MOVE_TO
				? (float) (field_75645_e * mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())
				: 0.0F);
	}

	/** Turns from one angle toward another by at most the given change, in degrees from 0 to 360. */
	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float change = Math.max(-maximumChange, Math.min(maximumChange, MathHelper.wrapDegrees(targetAngle - sourceAngle)));
		float angle = sourceAngle + change;
		if (angle < 0.0F)
			angle += 360.0F;
		else if (angle > 360.0F)
			angle -= 360.0F;
		return angle;
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
