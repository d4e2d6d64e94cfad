// Stand-in for the host's enum: the volume group a sound plays in.
package net.minecraft.util;

public enum SoundCategory {
	HOSTILE, PLAYERS
}
