// Stand-in for the host's class: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(false);
	public static final Material WATER = new Material(false);
	/** Grass. */
	public static final Material field_151577_b = new Material(true);
	/** Sand. */
	public static final Material field_151595_p = new Material(true);
	public static final Material ROCK = new Material(true);
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
