/*
 * Registers the "apple_aborigine" mob. The egg and the entity type are queued in initElements, the
 * savanna spawn entry and a ground placement rule are added in init, and a client renderer with
 * the aborigine1 texture is set up in registerModels. Every step reads the static entity field
 * that initElements fills, and so does the packet constructor. CustomEntity sets the mob's
 * behaviour and stats; ModelAborigine draws it and swings its legs in step with walking.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.AncientFragmeentItem;
import net.mcreator.huntandtame.itemgroup.CreaturesItemGroup;
import net.minecraft.block.material.Material;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class AppleAborigineEntity extends HuntandtameModElements.ModElement {
	/**
	 * Null until initElements runs; every later step and the client packet constructor depend on
	 * it being set first.
	 */
	public static EntityType entity = null;
	public AppleAborigineEntity(HuntandtameModElements instance) {
		// 70 goes to the ModElement superclass; the event bus registration is what routes
		// ModelRegistryEvent to registerModels.
		super(instance, 70);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CREATURE classification, a 0.5 by 0.5 box, tracking range 64 and update
		// interval 3; the client factory resolves to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("apple_aborigine").setRegistryName("apple_aborigine");
		elements.entities.add(() -> entity);
		// Queued as a supplier, so the egg is only made when the list is drained, by which point
		// entity is assigned; its second colour differs from the apple_aborigin egg's.
		elements.items.add(() -> new SpawnEggItem(entity, -4849664, -4070043, new Item.Properties().func_200916_a(CreaturesItemGroup.tab))
				.setRegistryName("apple_aborigine"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome whose key equals "savanna" passes the filter; all others are skipped
			// by the continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 10 and groups of 4 to 8 in that biome's CREATURE list.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 4, 8));
		}
		// The spawn position must be on ground at the MOTION_BLOCKING_NO_LEAVES height. The block
		// below must have material field_151577_b, and the value read at pos must be above 8, so 9
		// passes and 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos down = pos.func_177977_b();
					return world.func_180495_p(down).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Each renderer gets its own model instance and a 0.5 shadow radius.
			return new MobRenderer(renderManager, new ModelAborigine(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("huntandtame:textures/aborigine1.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and takes the type from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with setCustomClientFactory so the client builds the entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee at speed 1.2 with priority 1 beats wandering (3) and looking around (4) on the
			// same selector; targeting on the other selector first answers whoever hurt the mob
			// (2), then looks for any player (5).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one stack of AncientFragmeentItem.block after the inherited handling; looting
			// does not raise the count.
			this.func_199701_a_(new ItemStack(AncientFragmeentItem.block, 1));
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
		protected void func_110147_ax() {
			// Speed-style values aside, the order matters: the attribute set to 5 is added to the
			// map before its value is written, because it is written without a null check.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelAborigine extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Mask;
		private final ModelRenderer ApplePart;
		public ModelAborigine() {
			field_78090_t = 64;
			field_78089_u = 64;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body is a 6 by 6 by 6 cube from y 16 to 22 in model space, resting on the legs
			// that reach down to the ground line at 24.
			Body.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -2.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.5F, 22.0F, 1.0F);
			LeftLeg.func_78784_a(0, 3).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.5F, 22.0F, 1.0F);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Mask = new ModelRenderer(this);
			Mask.func_78793_a(0.0F, 24.0F, 0.0F);
			// The mask is made of thin plates in front of the body; the side plates at x 4 and x
			// -7, each 3 wide, stick out past the body's edges at 3 and -3.
			Mask.func_78784_a(18, 18).func_228303_a_(-6.0F, -14.0F, -2.5F, 12.0F, 4.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(11, 23).func_228303_a_(4.0F, -10.0F, -2.5F, 3.0F, 10.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(0, 22).func_228303_a_(-7.0F, -10.0F, -2.5F, 3.0F, 10.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(17, 12).func_228303_a_(-4.0F, -1.0F, -2.5F, 8.0F, 1.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(0, 12).func_228303_a_(-4.0F, -10.0F, -3.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);
			ApplePart = new ModelRenderer(this);
			ApplePart.func_78793_a(0.0F, 24.0F, 0.0F);
			// The turn is applied once here, and the animation method never changes ApplePart, so
			// the angle stays fixed.
			setRotationAngle(ApplePart, 0.0F, 0.7854F, 0.0F);
			ApplePart.func_78784_a(0, 59).func_228303_a_(-4.4142F, -13.0F, 1.0F, 6.0F, 5.0F, 0.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
									float alpha) {
			// Draw order is body, legs, mask, then the plate; the colour arguments are ignored.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Mask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ApplePart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Opposite signs on the same term give a mirrored swing; with no walking,
			// limbSwingAmount is 0 and both legs rest at 0.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
		}
	}
}
