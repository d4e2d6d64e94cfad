// Stand-in for the host's class: one entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.baseValue = attribute.getDefaultValue();
	}

	/**
	 * Gives the base value alone; the game adds modifiers and clamps to range.
	 */
	public double func_111126_e() {
		return baseValue;
	}

	public void func_111128_a(double value) {
		this.baseValue = value;
	}
}
