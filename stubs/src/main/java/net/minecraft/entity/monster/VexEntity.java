// Stand-in for the host's class: a vanilla mob, named here as a target type.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class VexEntity extends MonsterEntity {
	protected VexEntity(EntityType<? extends VexEntity> type, World world) {
		super(type, world);
	}
}
