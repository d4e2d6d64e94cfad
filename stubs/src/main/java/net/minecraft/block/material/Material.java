// Stand-in for the host's class: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(false, false);
	public static final Material WATER = new Material(true, false);
	/** Grass. */
	public static final Material field_151577_b = new Material(false, true);
	public static final Material ROCK = new Material(false, true);
	private final boolean liquid, solid;

	public Material(boolean liquid, boolean solid) {
		this.liquid = liquid;
		this.solid = solid;
	}

	public boolean isLiquid() {
		return liquid;
	}

	public boolean isSolid() {
		return solid;
	}
}
