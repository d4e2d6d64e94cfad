// Stand-in for the host's interface: an entity attribute, such as max health.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double getDefaultValue();
}
