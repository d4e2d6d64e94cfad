// Stand-in for Forge's class: the packet that has a client build a modded entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			// Keeps only the type, unlike Forge's packet, which also carries the entity's id and
			// position.
			this.type = entity.getType();
		}
	}
}
