// Stand-in for the host's class: a world that keeps its entities, block states (air where none is set), light (15 where none is set) and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random rand = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Player and position are ignored in this stub and the sound is only recorded; in the game the
	 * sound is played at x, y, z.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, category, volume, pitch));
	}

	public void setBlockState(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, BlockState.AIR);
	}

	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(light.getOrDefault(pos, 15) - amount, 0);
	}

	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Every listed entity counts here, tested against the shape's box; the game skips removed
		// entities and those that don't block spawning.
		for (Entity other : entities)
			if (other != entity && other.func_174813_aQ().intersects(shape.box))
				return false;
		return true;
	}

	public int getSeaLevel() {
		return 63;
	}

	public record PlayedSound(SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
}
