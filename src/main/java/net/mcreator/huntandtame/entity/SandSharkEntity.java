/*
 * Registers a small desert creature and its spawn egg. initElements builds the EntityType into the
 * static entity and queues it with a spawn egg. init adds it to the desert biome's AMBIENT spawn
 * list and sets its placement rule. On the client only, registerModels binds a MobRenderer that
 * uses ModelSandShark and a fixed texture. Because entity stays null until initElements runs,
 * init, registerModels and both CustomEntity constructors rely on that call coming first.
 * CustomEntity holds the behaviour: a long ranked list of target types, melee, wandering, looking
 * around, swimming and fixed attribute values.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@HuntandtameModElements.ModElement.Tag
public class SandSharkEntity extends HuntandtameModElements.ModElement {
	/**
	 * Shared by every method and nested class here. It holds null until initElements assigns the
	 * built type, and the suppliers queued on elements read it only when they are called.
	 */
	public static EntityType entity = null;
	public SandSharkEntity(HuntandtameModElements instance) {
		super(instance, 72);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new as its factory with AMBIENT classification, tracking
		// range 64, update interval 3 and dimensions 0.5f by 0.5f. The same constructor reference
		// is passed as the client factory, which resolves to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("sand_shark")
						.setRegistryName("sand_shark");
		// Suppliers rather than values are queued, so the type and egg are read or built only when
		// registration calls them, after entity has been set.
		elements.entities.add(() -> entity);
		// The egg takes two colour ints and goes into CreaturesItemGroup's tab. It reuses the name
		// sand_shark, which does not clash because items and entity types live in separate
		// registries.
		elements.items.add(() -> new SpawnEggItem(entity, -6512310, -4333962, new Item.Properties().func_200916_a(CreaturesItemGroup.tab))
				.setRegistryName("sand_shark"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the one whose key equals the plain name
		// desert passes. A ResourceLocation with no namespace takes the minecraft namespace, so a
		// biome with the path desert under another namespace is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each match gets a spawn entry with weight 14 and groups of 2 to 6. It goes into the
			// AMBIENT list, matching the classification given in initElements.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 14, 2, 6));
		}
		// NO_RESTRICTIONS placement with MobEntity's check on the MOTION_BLOCKING_NO_LEAVES
		// heightmap, unlike the sand worm's ON_GROUND rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The shadow size is 0.5f, and the texture path is returned whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSandShark(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("huntandtame:textures/sandshark.png");
					}
				});
	}
	/**
	 * Server and client both build instances through the type constructor. The goal and attribute
	 * methods below fill in behaviour when the entity is created.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Only the world is taken from the spawn packet. The type comes from the static
			// entity, so a client spawn before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			// Passing false keeps the AI on, so the goals below run.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go into field_70715_bh and movement or attack goals into
			// field_70714_bg. Each NearestAttackableTargetGoal is built with both flags false. The
			// numbers 1 to 27 rank the target classes within that selector, a lower number taking
			// precedence.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, ZombieEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, WitchEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, WitherEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, WitherSkeletonEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnglerfishEntity.CustomEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, BloodySlugEntity.CustomEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AppleAborigineEntity.CustomEntity.class, (false),
					(false)));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AppleAboriginEntity.CustomEntity.class, (false),
					(false)));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SandWormEntity.CustomEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SandEntity.CustomEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, BlazeEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, CaveSpiderEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DrownedEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, EvokerEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, EndermanEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, EndermanEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, GuardianEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, HuskEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, MagmaCubeEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, PillagerEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, ShulkerEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, SkeletonEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, SlimeEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, SpiderEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, StrayEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, VexEntity.class, (false), (false)));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, VindicatorEntity.class, (false), (false)));
			// Wandering at priority 28 gives way to melee, which carries a lower number.
			this.field_70714_bg.func_75776_a(28, new RandomWalkingGoal(this, 1));
			// Retaliation against whatever hurt the shark ranks below all 27 type goals in the
			// same selector.
			this.field_70715_bh.func_75776_a(29, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(30, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(31, new SwimGoal(this));
			// Although it is added last, melee runs at priority 1 because order within the
			// selector comes from the number, not from insertion. It moves at speed multiplier
			// 1.2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * The first three attributes are set only when already present. The one read as
		 * field_111264_e is registered first if missing, so the unguarded call after it cannot
		 * meet null. The values are 0.3, 15, 0 and 3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
	/**
	 * The texture is 128 by 128. Both parts pivot at y 24, and render draws them in the order
	 * bone, then Legs.
	 */
	public static class ModelSandShark extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Legs;
		public ModelSandShark() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-3.0F, -1.0F, -8.0F, 5.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(27, 0).func_228303_a_(-3.0F, -2.0F, -7.0F, 5.0F, 1.0F, 15.0F, 0.0F, false);
			// This box has zero width, 8 height and 24 length, so it renders as a single vertical
			// plane at x -0.5.
			bone.func_78784_a(0, 0).func_228303_a_(-0.5F, -8.0F, -7.0F, 0.0F, 8.0F, 24.0F, 0.0F, false);
			Legs = new ModelRenderer(this);
			Legs.func_78793_a(0.0F, 24.0F, 0.0F);
			// The tilt of 0.4363 radians (about 25 degrees) about the x axis applies to all six
			// boxes added to Legs.
			setRotationAngle(Legs, 0.4363F, 0.0F, 0.0F);
			// The six boxes are 1 by 2 by 0 planes, three at x -3 and three at x 1, with the same
			// y and z offsets on each side.
			Legs.func_78784_a(2, 4).func_228303_a_(-3.0F, -1.8126F, -2.1548F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			Legs.func_78784_a(2, 2).func_228303_a_(-3.0F, -1.0F, -0.6F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			Legs.func_78784_a(0, 2).func_228303_a_(-3.0F, -0.0611F, 1.2352F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			Legs.func_78784_a(0, 4).func_228303_a_(1.0F, -1.8126F, -2.1548F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			Legs.func_78784_a(2, 0).func_228303_a_(1.0F, -1.0F, -0.6F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			Legs.func_78784_a(0, 0).func_228303_a_(1.0F, -0.0611F, 1.2352F, 1.0F, 2.0F, 0.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The colour arguments are not forwarded, so both parts draw with only the given light
			// and overlay.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the pose stays fixed whatever limb swing, age or head angles are passed.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
