// Stand-in for the host's class: the status effects the mod uses.
package net.minecraft.potion;

public class Effects {
	/** Poison. */
	public static final Effect field_76436_u = new Effect("poison");
}
