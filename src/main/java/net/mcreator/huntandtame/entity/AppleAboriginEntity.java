/*
 * Defines and wires up one mob type, "apple_aborigin". initElements builds the EntityType and a
 * spawn egg and queues both as suppliers. init adds the type to the beach biome's creature spawns
 * and sets a ground placement check. The client-only registerModels attaches a renderer built on
 * ModelAborigine with the aborigine2 texture. The static entity field is read by all of these and
 * by CustomEntity's packet constructor, so initElements must run before any of them.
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
public class AppleAboriginEntity extends HuntandtameModElements.ModElement {
	/**
	 * Shared type handle, null until initElements assigns it; the suppliers, the spawn entry, the
	 * placement rule, the renderer and the packet constructor all read it.
	 */
	public static EntityType entity = null;
	public AppleAboriginEntity(HuntandtameModElements instance) {
		super(instance, 71);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 and a 0.5 by 0.5 box; CustomEntity::new is given
		// twice, once as the normal factory and once as the client factory, where it resolves to
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("apple_aborigin").setRegistryName("apple_aborigin");
		// The lambda reads the static field when called, not when queued, so it hands out the type
		// assigned just above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colours as packed values; the egg reuses the entity's
		// registry name and is listed in the Creatures item group.
		elements.items.add(() -> new SpawnEggItem(entity, -4849664, -16776790, new Item.Properties().func_200916_a(CreaturesItemGroup.tab))
				.setRegistryName("apple_aborigin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, but only the one keyed "beach" gets an entry; if no biome
		// has that key, nothing is added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 10 with groups of 4 to 8, placed in the CREATURE list even though
			// CustomEntity extends MonsterEntity.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 4, 8));
		}
		// Placement rule for spawn attempts: the block below must be sand, the beach's ground,
		// and the light value read at pos must be above 8, so 8 itself fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos down = pos.func_177977_b();
					return world.func_180495_p(down).func_185904_a() == Material.field_151595_p && world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each call of the factory makes a fresh ModelAborigine inside a MobRenderer
		// with shadow radius 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelAborigine(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture is returned for every instance, so all apple_aborigin mobs
					// look alike.
					return new ResourceLocation("huntandtame:textures/aborigine2.png");
				}
			};
		});
	}
	/**
	 * The mob itself, created by both factories; its goals, attributes, sounds and extra drop come
	 * from the overridden inherited hooks below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type comes from the static field, so that field must
			// already be set when a client builds the entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client side go through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are kept. The five added goals are split across two selector fields:
			// 1, 3 and 4 (melee at speed 1.2, wander at 0.8, look around) on one, and 2 and 5
			// (retaliate, then seek a player) on the other. A lower number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags mean a player need not be in sight and need not be nearby to be
			// chosen.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited handling and always adds exactly one stack of a single
			// item, whatever looting and recentlyHitIn are.
			this.func_199701_a_(new ItemStack(AncientFragmeentItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by id in the Forge registry on every call rather than
			// kept.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Sets base values 0.3, 40, 0 and 5 on four attributes. The first three are set only
			// if they already exist. The last is registered when it is missing, so the unguarded
			// set that follows never gets null.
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

	/**
	 * Box model for a 64 by 64 texture: a cube body on two thin legs, a flat mask in front and a
	 * turned plate on top; only the legs move.
	 */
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
			// Pivots at y 24 mark the model's ground line. The body spans -8 to -2 from there, so
			// 16 to 22, which is where the leg pivots at 22 begin.
			Body.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -2.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.5F, 22.0F, 1.0F);
			// Each leg is 1 wide and 2 tall from its pivot, so 22 + 2 = 24 puts the foot on the
			// ground line; the legs sit 1.5 either side of centre.
			LeftLeg.func_78784_a(0, 3).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.5F, 22.0F, 1.0F);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Mask = new ModelRenderer(this);
			Mask.func_78793_a(0.0F, 24.0F, 0.0F);
			// These pieces have depth 0 and form flat plates at z -2.5, half a unit in front of
			// the body's front face at -2. The last piece is 1 deep from z -3.
			Mask.func_78784_a(18, 18).func_228303_a_(-6.0F, -14.0F, -2.5F, 12.0F, 4.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(11, 23).func_228303_a_(4.0F, -10.0F, -2.5F, 3.0F, 10.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(0, 22).func_228303_a_(-7.0F, -10.0F, -2.5F, 3.0F, 10.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(17, 12).func_228303_a_(-4.0F, -1.0F, -2.5F, 8.0F, 1.0F, 0.0F, 0.0F, false);
			Mask.func_78784_a(0, 12).func_228303_a_(-4.0F, -10.0F, -3.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);
			ApplePart = new ModelRenderer(this);
			ApplePart.func_78793_a(0.0F, 24.0F, 0.0F);
			// 0.7854 rad is about 45 degrees, turning the apple part an eighth of the way around
			// the vertical axis.
			setRotationAngle(ApplePart, 0.0F, 0.7854F, 0.0F);
			ApplePart.func_78784_a(0, 59).func_228303_a_(-4.4142F, -13.0F, 1.0F, 6.0F, 5.0F, 0.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
									float alpha) {
			// Parts are drawn with only the given light and overlay; red, green, blue and alpha
			// are not used.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Mask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ApplePart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields; the leg animation below overwrites only the first
			// of them.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both legs get the same limbSwing value scaled by limbSwingAmount, with opposite
			// signs, so they swing in mirror. At limbSwingAmount 0 both go to 0 and hang straight.
			// Body, Mask and ApplePart keep their constructor angles.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
		}
	}
}
