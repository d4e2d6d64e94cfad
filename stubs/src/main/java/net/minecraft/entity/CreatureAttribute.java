// Stand-in for the host's class: the creature kind enchantments tell apart.
package net.minecraft.entity;

public class CreatureAttribute {
	/** Undefined. */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
