/*
 * Registers an ocean-dwelling hostile swimming mob, its spawn egg, its spawning in four ocean
 * biomes and its client renderer, all keyed to the shared static entity type. initElements must
 * run first: it builds that type, and the egg supplier, biome spawn setup, renderer and packet
 * constructor all read it afterwards. CustomEntity supplies the behaviour: a custom movement
 * controller paired with a swimmer navigator, melee and targeting goals, attributes and a
 * guaranteed claw drop. ModelAquaScorpion is the flat body, two legs and jointed tail drawn by the
 * renderer, with only the tail animated.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.ClawItem;
import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
public class WaterScorpionEntity extends HuntandtameModElements.ModElement {
	/**
	 * Shared entity type, null until initElements assigns it; any use before then passes null into
	 * the builders and registries.
	 */
	public static EntityType entity = null;

	public WaterScorpionEntity(HuntandtameModElements instance) {
		super(instance, 3);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent
		// registerModels method below receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity constructor reference serves as both server factory and custom
		// client factory, so client copies are built through the packet constructor, which reads
		// the static type.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 0.4f)
				.func_206830_a("water_scorpion").setRegistryName("water_scorpion");
		// The suppliers read the static field when invoked rather than capturing it now, so they
		// see the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6191024, -9076919,
				new Item.Properties().func_200916_a(CreaturesItemGroup.tab)).setRegistryName("water_scorpion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against four ids; a ResourceLocation built without a
		// namespace defaults to the minecraft namespace, so only the vanilla oceans match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get a water-creature spawn entry with weight 14 and groups of one to
			// two.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 14, 1, 2));
		}
		// Placement is limited to water positions and reuses the squid's spawn-position check, so
		// this mob is allowed where squid would be.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only renderer with a 0.5 shadow size; every instance uses the one fixed texture
		// below.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelAquaScorpion(), 0.5f) {
					@Override

					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("huntandtame:textures/aquascorpion.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used for spawn packets; it ignores the packet's data and
		 * delegates with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// This controller replaces the default one. While a MOVE_TO target is pending and the
			// navigator check passes, it turns the body toward the target and pushes vertical
			// velocity toward it; otherwise it sets speed to zero.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// drift slightly upward while in water
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction: a target 3 across,
						// 4 up and 0 along z is 5 away, giving dy 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The degree heading from the horizontal offsets, less 90, is approached
						// with a step limit of 90 per tick, and the body yaw is then copied from
						// it.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The speed is computed from 0.125, the current speed and a goal speed.
						// The goal speed is the controller's modifier times the attribute set to
						// 0.3 in the attribute method below, so a modifier of 1.2 gives 0.36.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// With speed 0.3 and dy 0.8 this adds 0.3 × 0.8 × 0.1 = 0.024 to vertical
						// velocity each tick, on top of the 0.005 drift.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// A swimmer navigator plans paths through water, matching the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go in the first selector, target-choosing goals in the second; lower
			// numbers take precedence, so melee at speed 1.2 wins over random swimming (speed 1,
			// interval 40).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The array passes this mob's own class to the hurt-by-target goal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(
					new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			// Players are listed at priority 4, ahead of animals at 5.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One claw is dropped on every death, after the normal drops and regardless of looting
			// or who made the kill.
			this.func_199701_a_(new ItemStack(ClawItem.block, 1));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the registry by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set to 0.3, 20 and 0 only if it already
			// exists; an absent one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered first if absent, so the unconditional set to 3 on
			// the next line cannot meet a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_205019_a(IWorldReader world) {
			// Checks the world against a shape built from this entity's bounding box.
			return world.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelAquaScorpion extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer FullTail;
		private final ModelRenderer tail3;
		private final ModelRenderer tail2;
		private final ModelRenderer tail;

		public ModelAquaScorpion() {
			// 64 by 64 texture size; the box texture offsets below are coordinates within that
			// sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			// The body pivot sits at y 24, and each box is placed relative to it, from its texture
			// offset, position and size.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.0F, -7.0F, 12.0F, 2.0F, 14.0F, 0.0F, false);
			Body.func_78784_a(25, 16).func_228303_a_(-7.0F, 0.0F, -16.0F, 3.0F, 0.0F, 9.0F, 0.0F, false);
			Body.func_78784_a(7, 16).func_228303_a_(4.0F, 0.0F, -17.0F, 3.0F, 0.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(20, 29).func_228303_a_(-4.0F, -2.0F, -12.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-6.0F, 22.0F, -2.0F);
			// About 40 degrees (0.6981 radians) about the vertical axis, mirrored on the left leg
			// so the legs splay apart.
			setRotationAngle(rightleg, 0.0F, -0.6981F, 0.0F);
			rightleg.func_78784_a(17, 17).func_228303_a_(-1.7F, 0.7F, -2.3F, 3.0F, 1.0F, 11.0F, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(5.0F, 23.0F, -1.0F);
			setRotationAngle(leftleg, 0.0F, 0.6981F, 0.0F);
			leftleg.func_78784_a(0, 16).func_228303_a_(-0.25F, -0.3F, -1.5F, 3.0F, 1.0F, 11.0F, 0.0F, false);

			FullTail = new ModelRenderer(this);
			FullTail.func_78793_a(0.0F, 23.0F, 7.0F);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(-2.0F, 1.0F, 11.0F);
			// Tail segments are children of FullTail, so its swing in the animation method carries
			// all three with it.
			FullTail.func_78792_a(tail3);
			// The two side tail segments turn about 15 degrees (0.2618 radians) in opposite
			// directions.
			setRotationAngle(tail3, 0.0F, -0.2618F, 0.0F);
			tail3.func_78784_a(20, 36).func_228303_a_(-0.5F, -1.0F, 1.6F, 2.0F, 1.0F, 8.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(3.0F, 1.0F, 13.0F);
			FullTail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.0F, 0.2618F, 0.0F);
			tail2.func_78784_a(32, 37).func_228303_a_(-2.0F, -1.0F, -0.5F, 2.0F, 1.0F, 8.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 0.0F, 0.0F);
			FullTail.func_78792_a(tail);
			tail.func_78784_a(35, 20).func_228303_a_(-4.0F, 0.0F, 0.0F, 8.0F, 1.0F, 5.0F, 0.0F, false);
			tail.func_78784_a(0, 29).func_228303_a_(-3.0F, 0.0F, 5.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the shared light and overlay values; the colour and alpha
			// arguments are not passed on.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// Rendering FullTail draws its child segments too; they are not rendered one by one.
			FullTail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the three rotation fields directly; the constructor uses it for the fixed leg and
		 * tail angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The tail angle comes from limbSwing and is scaled by limbSwingAmount, so when the
			// mob is not moving (amount 0) the tail rests at zero; no other part is animated.
			this.FullTail.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
