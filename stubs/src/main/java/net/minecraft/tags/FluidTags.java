// Stand-in for the host's class: fluid tags; here a fluid is the material of the block it fills.
package net.minecraft.tags;

import net.minecraft.block.material.Material;

public class FluidTags {
	public static final Tag<Material> field_206959_a = new Tag<>(Material.WATER);
}
