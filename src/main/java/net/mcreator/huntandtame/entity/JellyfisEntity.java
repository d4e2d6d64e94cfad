/*
 * Defines a swimming mob together with its registration, spawning, client rendering and model.
 * initElements builds the entity type into the static field entity and queues suppliers for it and
 * a spawn egg; init, the renderer registration and the packet constructor later read that same
 * field, so initElements has to run first or they see null. The constructor subscribes the
 * instance to the mod event bus, which is how registerModels receives its ModelRegistryEvent.
 * CustomEntity holds the behaviour (a steering movement controller, a swimmer navigator, two
 * goals, attribute values and a drop), while ModelJellyfish supplies the five parts that both the
 * renderer and its full-brightness layer draw.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.JellyItem;
import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.mcreator.huntandtame.procedures.SeaslugPlayerCollidesWithThisEntityProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class JellyfisEntity extends HuntandtameModElements.ModElement {
	/**
	 * Raw shared static, null until initElements assigns it; the egg supplier, the biome spawn
	 * entries, the placement rule, the renderer registration and the packet constructor all read
	 * it.
	 */
	public static EntityType entity = null;
	public JellyfisEntity(HuntandtameModElements instance) {
		super(instance, 65);
		// Subscribing here lets the @SubscribeEvent method registerModels be called with
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory point at CustomEntity::new; on the
		// client that resolves to the packet constructor, which itself reads the static entity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.6f).func_206830_a("jellyfis")
				.setRegistryName("jellyfis");
		// Suppliers are stored rather than values, so the field is read when the lists are
		// consumed, after this assignment; the egg supplier builds a new item on each call.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the two negative ints as its primary and secondary egg colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9108598, -10552741, new Item.Properties().func_200916_a(CreaturesItemGroup.tab))
						.setRegistryName("jellyfis"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested; the three ifs only raise the flag, so a biome keyed
		// anything but ocean, warm_ocean or lukewarm_ocean reaches the continue and gets no entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 15 and groups of 2 to 4, added to the WATER_CREATURE list to
			// match the classification given to the builder.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 15, 2, 4));
		}
		// Placement is IN_WATER and reuses SquidEntity's static predicate as the per-position
		// spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer gets a 0.5 shadow size and a fresh ModelJellyfish; its
		// instance initializer attaches the glow layer while the renderer is being constructed.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelJellyfish(), 0.5f) {
				{
					// glowing overlay, drawn at full brightness
					this.func_177094_a(new LayerRenderer(this) {
						@Override
						public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn,
								float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
							// The glow texture is a separate file from the base texture returned
							// below, so the overlay only shows where that file has visible pixels.
							IVertexBuilder ivertexbuilder = bufferIn
									.getBuffer(RenderType.func_228652_i_(new ResourceLocation("huntandtame:textures/jellyfishglowing.png")));
							// 15728640 is the packed light value for full sky light, so
							// this layer ignores scene lighting and appears to glow. It reuses the
							// main model with an unchanged colour.
							this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
						}
					});
				}

				// Same texture for every entity; a new ResourceLocation is built on each call.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("huntandtame:textures/jellyfish.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; it delegates with the static entity, so it fails if
		 * initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default controller; every call first applies the fluid nudge, then
			// either steers toward the stored target or sets speed to zero.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// Adds 0.005 to vertical velocity on each call while this fluid test passes,
					// whether or not a move is pending.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering needs both the MOVE_TO action and a false result from the navigator
					// check; in any other case speed drops to zero in the else branch.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Scales the vertical offset by the straight-line distance to the target,
						// so dy becomes the sine of the climb angle in the range -1 to 1. A target
						// 3 blocks up and 4 across gives 3 / 5 = 0.6. If the target equals the
						// current position the distance is zero and dy becomes NaN or infinite.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from dz and dx is turned from radians to degrees and shifted
						// by 90, and the turn toward it is capped at 90 per call; the next line
						// copies the result so both rotation fields stay equal.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed is interpolated with factor 0.125 between the current value and
						// the target, the controller speed times the attribute given 0.3 below;
						// from rest at speed factor 1 the first call gives 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Only vertical velocity is added here, at a tenth of speed times the
						// climb sine. With speed 0.3 and dy = 0.6 that adds 0.018 per tick, so
						// climbing is gentle; horizontal motion comes from the speed set above.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory, that is the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first; random swimming at speed factor 1 with interval 40
			// then takes priority 1, and random looking priority 2, where lower numbers are
			// preferred.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One JellyItem.block stack is dropped on top of the inherited drops, whatever the
			// source, looting level or hit flag.
			this.func_199701_a_(new ItemStack(JellyItem.block, 1));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the registry by name on every call, as is the one in the
			// next method.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			{
				// The procedure takes its inputs from a string-keyed map; only sourceentity is
				// supplied, holding the player passed in.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				SeaslugPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Existing attributes are set only when present; the last one is registered if absent
			// and then set to 3 unconditionally, so registration must come before that set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			// Returning false means the jellyfish is never pushed by flowing water.
			return false;
		}
	}

	public static class ModelJellyfish extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Tentacles1;
		private final ModelRenderer Tentacles2;
		private final ModelRenderer Tentacles3;
		private final ModelRenderer Tentacles4;
		public ModelJellyfish() {
			// Both texture dimensions are 64, and every texture offset used below (the largest
			// being 30 and 32) lies inside that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(24, 14).func_228303_a_(-4.0F, -6.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(0, 14).func_228303_a_(-3.0F, -5.0F, -3.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			Tentacles1 = new ModelRenderer(this);
			Tentacles1.func_78793_a(0.0F, 25.0F, 0.0F);
			// 0.3491 radians is 20 degrees; the first two tentacles tilt opposite ways about one
			// axis, the last two opposite ways about another.
			setRotationAngle(Tentacles1, 0.0F, 0.0F, 0.3491F);
			// Each tentacle box has one zero size, which makes it a flat panel rather than a
			// solid.
			Tentacles1.func_78784_a(16, 16).func_228303_a_(-5.0F, -6.0F, -4.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			Tentacles2 = new ModelRenderer(this);
			Tentacles2.func_78793_a(10.0F, 22.0F, 0.0F);
			setRotationAngle(Tentacles2, 0.0F, 0.0F, -0.3491F);
			Tentacles2.func_78784_a(0, 16).func_228303_a_(-5.4F, -6.2F, -4.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			Tentacles3 = new ModelRenderer(this);
			Tentacles3.func_78793_a(4.0F, 22.0F, 11.0F);
			setRotationAngle(Tentacles3, -0.3491F, 0.0F, 0.0F);
			Tentacles3.func_78784_a(0, 32).func_228303_a_(-8.0F, 0.6F, -14.7F, 8.0F, 8.0F, 0.0F, 0.0F, false);
			Tentacles4 = new ModelRenderer(this);
			Tentacles4.func_78793_a(4.0F, 12.0F, 17.0F);
			setRotationAngle(Tentacles4, 0.3491F, 0.0F, 0.0F);
			Tentacles4.func_78784_a(30, 0).func_228303_a_(-8.0F, 0.6F, -15.0F, 8.0F, 8.0F, 0.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no part ever moves from the pose set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Every part is drawn with the given light and overlay; the colour and alpha arguments are
		 * not passed on, so the glow layer's 1, 1, 1, 1 does not change the output.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tentacles1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tentacles2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tentacles3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tentacles4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three rotation fields at once and is only called while the constructor builds
		 * the tentacles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
