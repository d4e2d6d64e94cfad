// Stand-in for the host's class: the packed overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No hurt or white flash: u 0, v 10, packed as v << 16 | u. */
	public static final int field_229196_a_ = 10 << 16;
}
