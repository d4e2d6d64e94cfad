// Stand-in for the host's class: a kind of entity, which creates its entities for a world.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * These types are built with a null factory, so calling create on any of them throws a
	 * NullPointerException in this stub, while the game's item, arrow and potion types construct
	 * their entity.
	 */
	public static final EntityType<PlayerEntity> PLAYER = new Builder<PlayerEntity>(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
	public static final EntityType<ItemEntity> ITEM = new Builder<ItemEntity>(null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
	public static final EntityType<ArrowEntity> ARROW = new Builder<ArrowEntity>(null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("arrow");
	public static final EntityType<PotionEntity> POTION = new Builder<PotionEntity>(null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("potion");
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final boolean immuneToFire;

	private EntityType(Builder<T> builder) {
		this.factory = builder.factory;
		this.classification = builder.classification;
		this.width = builder.width;
		this.height = builder.height;
		this.immuneToFire = builder.immuneToFire;
	}

	public T create(World world) {
		return factory.create(this, world);
	}

	public EntityClassification getClassification() {
		return classification;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isImmuneToFire() {
		return immuneToFire;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		// The stand-in has no network: tracking and client spawning settings change nothing here.
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		// The id keys the game's saved-data fixes, which the stand-in has none of.
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}
}
