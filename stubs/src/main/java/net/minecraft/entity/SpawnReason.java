// Stand-in for the host's enum: why an entity is spawned.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * Only NATURAL here; the game's enum has more reasons, such as SPAWNER.
	 */
	NATURAL
}
