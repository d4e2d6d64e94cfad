package net.mcreator.huntandtame.procedures;

import java.util.Map;

import net.mcreator.huntandtame.item.ChakramItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ChakramBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Here the thrower is the "sourceentity" key, not "entity"; a non-Entity value throws on
		// the cast.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Gives the thrower one chakram back; a missing thrower or one that is not a player gets
		// nothing.
		if (sourceentity instanceof PlayerEntity)
			((PlayerEntity) sourceentity).field_71071_by.func_70441_a(new ItemStack(ChakramItem.block, 1));
	}
}
