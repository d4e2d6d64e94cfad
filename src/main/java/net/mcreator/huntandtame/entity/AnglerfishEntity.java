/*
 * Defines an anglerfish mob: an entity type with a spawn egg, natural spawns in five ocean biomes,
 * AI goals, attributes, a drop, and a client renderer with a model plus a second glowing texture
 * pass. The static entity field is filled by initElements and then read by init, registerModels,
 * the spawn-egg supplier and CustomEntity's packet constructor, so initElements has to run before
 * any of them. CustomEntity swaps in its own movement controller and a swimmer navigator in its
 * constructor, and the controller steers it toward navigation targets in water. The renderer draws
 * ModelAnglerFish, then GlowingLayer draws that same model again with the glowing texture.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.ScaleItem;
import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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
public class AnglerfishEntity extends HuntandtameModElements.ModElement {
	/**
	 * Stays null until initElements builds the type; every other member that reads it depends on
	 * that call having happened first.
	 */
	public static EntityType entity = null;
	public AnglerfishEntity(HuntandtameModElements instance) {
		super(instance, 13);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob through the packet constructor
		// of CustomEntity; 64 and 3 are the tracking range and update interval given to the
		// builder.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("anglerfish")
						.setRegistryName("anglerfish");
		// Both registrations are suppliers, so entity is read only when the supplier is called,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the spawn egg's colour arguments and the egg goes in
		// CreaturesItemGroup.tab; it shares the registry name "anglerfish" with the entity type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9817550, -10533563, new Item.Properties().func_200916_a(CreaturesItemGroup.tab)).setRegistryName("anglerfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation without a namespace resolves to "minecraft", so these five checks
			// match the vanilla biomes; a biome matching none of them is skipped by the continue
			// below.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes weight 13 with a group size from 1 to 1, so each spawn
			// attempt that picks this entry places a single anglerfish.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 13, 1, 1));
		}
		// Spawn placement reuses SquidEntity's spawn rule and the IN_WATER placement type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelAnglerFish(), 0.5f) {
				{
					// The instance initializer adds the glow layer as soon as the anonymous
					// renderer is built, so every render pass of the base model is followed by the
					// glowing pass.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("huntandtame:textures/anglerfish.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the main constructor with the static type, so it needs initElements to have
		 * run on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The replacement controller runs every tick and either steers toward the wanted
			// position or sets speed to zero.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While the entity is in fluid of tag field_206959_a, each tick adds 0.005 to
					// its vertical motion, independent of the MOVE_TO branch below.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy is divided by a value computed from the squared offsets, so the
						// vertical share of the move does not grow with distance; for example dx
						// 3, dy 4, dz 0 gives 4 / 5 = 0.8, using the square root.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from dz and dx is turned from radians to degrees by 180/PI and
						// shifted by 90, and the rotation may change by at most 90 degrees per
						// tick.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The speed moves from its current value toward the controller's speed
						// factor times the attribute set to 0.3 below, with factor 0.125; at
						// factor 1.0 the target is 0.3.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical motion grows by speed times the scaled dy times 0.1; with speed
						// 0.3 and dy 0.8 that adds 0.024 this tick.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator replaces the default one so that path targets fed to the
			// controller above can lie in water.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sending the spawn packet through NetworkHooks is what routes client spawning to the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selector fields, and lower numbers win within the same selector;
			// the numbering 1 to 5 only orders goals that share a selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, one ScaleItem.block stack of size 1 is added on every death,
			// whatever the looting level.
			this.func_199701_a_(new ItemStack(ScaleItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the sound registry by name each time they
			// are requested.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present; the first of them,
			// 0.3, is the value the movement controller scales speed by.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered when missing, so the unconditional set to 3 right
			// after it cannot act on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The check asks the world reader about this entity against its own bounding box
			// turned into a voxel shape.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	// Draws the glowing texture at full brightness on top of the model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The glowing texture is fetched by name on every render call rather than kept in a
			// field.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("huntandtame:textures/anglerfishglowing.png")));
			// The four colour arguments of 1 have no effect, because ModelAnglerFish does not pass
			// colour on to its parts.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	public static class ModelAnglerFish extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Tail;
		private final ModelRenderer Glowing1;
		private final ModelRenderer Glowing2;
		private final ModelRenderer Glowing4;
		private final ModelRenderer Fin;
		private final ModelRenderer rightFin;
		private final ModelRenderer LeftFin;
		public ModelAnglerFish() {
			// Both values are set before any ModelRenderer is built, since each part is created
			// from this model.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Body holds three boxes at different texture offsets; each box gives origin x, y, z,
			// then sizes, then a zero inflate.
			Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 6.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, -5.0F, -6.0F, 8.0F, 3.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 24).func_228303_a_(-4.0F, -6.0F, -6.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 19.0F, 5.0F);
			// A box of width 0 makes the tail a flat 8 by 8 plane; Fin below is built the same
			// way.
			Tail.func_78784_a(0, 8).func_228303_a_(0.0F, -4.0F, 0.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);

			Glowing1 = new ModelRenderer(this);
			Glowing1.func_78793_a(0.0F, 21.0F, 4.0F);
			setRotationAngle(Glowing1, 0.6109F, 0.0F, 0.0F);
			Glowing1.func_78784_a(6, 6).func_228303_a_(-0.5F, -10.8F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			Glowing2 = new ModelRenderer(this);
			Glowing2.func_78793_a(0.0F, 7.0F, 0.0F);
			setRotationAngle(Glowing2, 2.1817F, 0.0F, 0.0F);
			Glowing2.func_78784_a(16, 20).func_228303_a_(-0.5F, -10.0F, -4.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			Glowing4 = new ModelRenderer(this);
			Glowing4.func_78793_a(0.0F, 24.0F, 0.0F);
			Glowing4.func_78784_a(0, 6).func_228303_a_(-0.5F, -9.0F, -7.8F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			Fin = new ModelRenderer(this);
			Fin.func_78793_a(0.0F, 24.0F, 0.0F);
			Fin.func_78784_a(0, 28).func_228303_a_(0.0F, -11.0F, -4.0F, 0.0F, 3.0F, 8.0F, 0.0F, false);

			rightFin = new ModelRenderer(this);
			rightFin.func_78793_a(0.0F, 22.0F, 0.0F);
			// 0.2618 radians is about 15 degrees; the left fin uses the same roll with the
			// opposite sign.
			setRotationAngle(rightFin, 0.0F, 0.0F, -0.2618F);
			rightFin.func_78784_a(0, 3).func_228303_a_(-5.5F, -4.0F, -2.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			LeftFin = new ModelRenderer(this);
			LeftFin.func_78793_a(9.0F, 24.0F, 0.0F);
			setRotationAngle(LeftFin, 0.0F, 0.0F, 0.2618F);
			LeftFin.func_78784_a(0, 0).func_228303_a_(-6.8F, -3.5F, -2.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same light and overlay, and the colour arguments are
			// not forwarded.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Glowing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Glowing2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Glowing4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the tail animates: headPitch in degrees becomes the tail's yaw in radians, so
			// 30 degrees gives about 0.5236.
			this.Tail.field_78796_g = headPitch / (180F / (float) Math.PI);

		}

	}
}
