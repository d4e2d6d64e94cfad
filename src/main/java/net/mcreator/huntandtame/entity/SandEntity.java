/*
 * Defines a hostile mob that attacks players. It registers the mob's entity type and a spawn egg,
 * adds the mob to the desert biome's monster spawns, and on the client binds a renderer that draws
 * ModelSandGolem with one texture. The static entity field is written once in initElements and
 * then read by init, registerModels and CustomEntity's packet constructor, so initElements must
 * run before any of them. CustomEntity sets the mob's goals, attribute values and sounds, and the
 * damage sources it ignores. ModelSandGolem builds a box hierarchy under one root part and swings
 * the legs and arms from the walk values.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class SandEntity extends HuntandtameModElements.ModElement {
	/**
	 * Holds the built type and is null until initElements assigns it. Every other member here
	 * reads this field rather than taking the type as a parameter.
	 */
	public static EntityType entity = null;
	public SandEntity(HuntandtameModElements instance) {
		super(instance, 82);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive the client ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the client factory point at CustomEntity constructors. The
		// client one takes the spawn packet, which pairs with the packet returned by func_213297_N
		// below. Tracking range 64 and update interval 3 control how far away and how often the
		// entity is synced to clients.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 2.5f).func_206830_a("sand")
				.setRegistryName("sand");
		// The supplier reads the static field only when the registry calls it, so it must be
		// invoked after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg is built lazily inside the supplier because it needs the finished entity
		// type. It shares the registry name "sand" with the entity, which works because items and
		// entity types live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -984685, -4799134, new Item.Properties().func_200916_a(CreaturesItemGroup.tab))
				.setRegistryName("sand"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only the one whose key equals the bare name
		// "desert", which ResourceLocation resolves to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 13 and a group of exactly one (min 1, max 1)
			// to that biome's list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 13, 1, 1));
		}
		// Placement rules are registered once, after the loop, because they belong to the entity
		// type rather than to any biome. The mob spawns on the ground using the
		// MOTION_BLOCKING_NO_LEAVES heightmap and must pass MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Each renderer gets its own ModelSandGolem and a 0.5 shadow size, and the
		// anonymous subclass returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSandGolem(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("huntandtame:textures/sandgolem.png");
					}
				});
	}

	/**
	 * Server and client instance of the mob: a MonsterEntity whose behaviour is set by the
	 * overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory. It ignores the packet's
		 * contents and rebuilds the entity from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * Sends Forge's spawn packet instead of the vanilla one; that packet is what makes the
		 * client use the custom client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are added first. In each selector lower numbers take priority,
			// so melee attack (1) outranks wandering (3) and looking around (4), and retaliation
			// (2) is checked before hunting the nearest player (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false without calling the superclass means these hits deal no damage. Any
			// arrow or potion entity named as the source is ignored, whoever fired it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Three shared DamageSource constants, compared by identity, are refused the same way.
			// Every other source falls through to the superclass at the end.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute that already exists gets its base value only after a null check, so a
			// missing attribute is skipped instead of throwing. The three values set this way are
			// 0.3, 150 and 0, in order.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered first if it is absent, which is why the unguarded
			// set to 3 on the next line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Client model built from boxes. Every part hangs beneath the root All, and box coordinates
	 * are in model pixels relative to each part's pivot.
	 */
	public static class ModelSandGolem extends EntityModel<Entity> {
		private final ModelRenderer All;
		private final ModelRenderer body;
		private final ModelRenderer LeftHand;
		private final ModelRenderer LeftHand2;
		private final ModelRenderer LeftHand3;
		private final ModelRenderer RightHand;
		private final ModelRenderer RightHand2;
		private final ModelRenderer RightHand3;
		private final ModelRenderer Head;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		public ModelSandGolem() {
			// Texture sheet dimensions, 128 by 128, used to map each box's texture coordinates.
			field_78090_t = 128;
			field_78089_u = 128;
			All = new ModelRenderer(this);
			// The root pivots at y 24 and is turned 3.1416 rad (about 180 degrees) about the y
			// axis, so every child faces the opposite way from how its coordinates read.
			All.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(All, 0.0F, 3.1416F, 0.0F);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -17.0F, 0.0F);
			All.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -12.0F, -4.0F, 14.0F, 23.0F, 8.0F, 0.0F, false);
			body.func_78784_a(26, 31).func_228303_a_(-6.0F, -11.0F, -5.0F, 12.0F, 21.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 31).func_228303_a_(-6.0F, -11.0F, 4.0F, 12.0F, 21.0F, 1.0F, 0.0F, false);
			LeftHand = new ModelRenderer(this);
			LeftHand.func_78793_a(-7.0F, -25.0F, 0.0F);
			All.func_78792_a(LeftHand);
			LeftHand.func_78784_a(52, 27).func_228303_a_(-5.0F, 0.0F, -2.0F, 5.0F, 9.0F, 5.0F, 0.0F, false);
			LeftHand2 = new ModelRenderer(this);
			LeftHand2.func_78793_a(-12.0F, 25.0F, 18.0F);
			LeftHand.func_78792_a(LeftHand2);
			// LeftHand2 and LeftHand3 share the same pivot and the same 0.8727 rad (about 50
			// degrees) x tilt. The two parts therefore stay aligned with each other while
			// following LeftHand's swing.
			setRotationAngle(LeftHand2, 0.8727F, 0.0F, 0.0F);
			LeftHand2.func_78784_a(44, 12).func_228303_a_(7.0F, -26.0F, -2.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			LeftHand3 = new ModelRenderer(this);
			LeftHand3.func_78793_a(-12.0F, 25.0F, 18.0F);
			LeftHand.func_78792_a(LeftHand3);
			setRotationAngle(LeftHand3, 0.8727F, 0.0F, 0.0F);
			LeftHand3.func_78784_a(4, 0).func_228303_a_(11.0F, -38.0F, -2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			LeftHand3.func_78784_a(0, 0).func_228303_a_(7.0F, -38.0F, -2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			LeftHand3.func_78784_a(62, 41).func_228303_a_(7.0F, -32.0F, -2.0F, 5.0F, 6.0F, 2.0F, 0.0F, false);
			RightHand = new ModelRenderer(this);
			RightHand.func_78793_a(7.0F, -25.0F, 1.0F);
			All.func_78792_a(RightHand);
			RightHand.func_78784_a(0, 53).func_228303_a_(0.0F, 0.0F, -3.0F, 5.0F, 9.0F, 5.0F, 0.0F, false);
			RightHand2 = new ModelRenderer(this);
			// Pivot offsets here are relative to RightHand's own pivot (7, -25, 1). A z offset of
			// 17 therefore puts these parts at the same absolute depth, 18, as the left side's 0 +
			// 18.
			RightHand2.func_78793_a(-7.0F, 25.0F, 17.0F);
			RightHand.func_78792_a(RightHand2);
			setRotationAngle(RightHand2, 0.8727F, 0.0F, 0.0F);
			RightHand2.func_78784_a(47, 48).func_228303_a_(7.0F, -26.0F, -2.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			RightHand3 = new ModelRenderer(this);
			RightHand3.func_78793_a(-7.0F, 25.0F, 17.0F);
			RightHand.func_78792_a(RightHand3);
			setRotationAngle(RightHand3, 0.8727F, 0.0F, 0.0F);
			RightHand3.func_78784_a(40, 0).func_228303_a_(11.0F, -38.0F, -2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			RightHand3.func_78784_a(36, 0).func_228303_a_(7.0F, -38.0F, -2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			RightHand3.func_78784_a(40, 63).func_228303_a_(7.0F, -32.0F, -2.0F, 5.0F, 6.0F, 2.0F, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -29.0F, 0.0F);
			All.func_78792_a(Head);
			Head.func_78784_a(44, 0).func_228303_a_(-4.0F, -6.0F, -3.0F, 8.0F, 6.0F, 6.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.0F, -6.0F, 0.0F);
			All.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(20, 53).func_228303_a_(-3.0F, 0.0F, -3.0F, 5.0F, 6.0F, 6.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-4.0F, -6.0F, 0.0F);
			All.func_78792_a(RightLeg);
			RightLeg.func_78784_a(61, 61).func_228303_a_(-2.0F, 0.0F, -3.0F, 5.0F, 6.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn; the other parts reach the buffer through the parent links
			// made in the constructor. The red, green, blue and alpha arguments are not passed on.
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of a part directly, in radians, overwriting any earlier
		 * value.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Runs each frame with the walk values and changes only x rotations. The legs get
			// equal and opposite swings scaled by limbSwingAmount, and the arms use 0.6662 times
			// the leg rate. Adding π to the right arm's argument puts it half a cycle behind the
			// left. When limbSwingAmount is 0, as when standing still, all four values are 0. The
			// head and the arm subparts keep their constructor angles.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.LeftHand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1f * limbSwingAmount;
			this.RightHand.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 1f * limbSwingAmount;
		}
	}
}
