// Stand-in for the host's class: a mob's path; the stand-in heads straight for the point, finding no way around blocks.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity entity;
	private Vec3d target;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		target = new Vec3d(x, y, z);
		entity.field_70765_h.setMoveTo(x, y, z, speed);
		return true;
	}

	/**
	 * Never true again once moving, unlike the host's.
	 */
	public boolean func_75500_f() {
		return target == null;
	}
}
