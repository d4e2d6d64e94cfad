/*
 * Registers a small ambient creature that hunts other mobs, and on the client draws it with
 * ModelSandShark and one texture. As with the golem element, the static entity field is assigned
 * in initElements and read later by registerModels and the packet constructor, so registration
 * must come first. This element registers only the entity type: no spawn egg and no biome spawn
 * entries of its own. CustomEntity sets its goals, attributes and sounds, and the model is two
 * unanimated parts drawn one after the other.
 */
package net.mcreator.huntandtame.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@HuntandtameModElements.ModElement.Tag
public class SandShark2Entity extends HuntandtameModElements.ModElement {
	/**
	 * Null until initElements runs; shared by the renderer and the client constructor.
	 */
	public static EntityType entity = null;
	public SandShark2Entity(HuntandtameModElements instance) {
		super(instance, 76);
		// Needed so that registerModels, marked @SubscribeEvent, is called on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Unlike the golem, the type is AMBIENT and omits func_220320_c. Both factories again
		// point at CustomEntity constructors so the client can build the entity from Forge's spawn
		// packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("sand_shark_2")
				.setRegistryName("sand_shark_2");
		// The supplier defers reading entity until the registry asks for it.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only, with a 0.4 shadow size and the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSandShark(), 0.4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("huntandtame:textures/sandshark.png");
					}
				});
	}

	/**
	 * Extends CreatureEntity rather than MonsterEntity and has no damage filter of its own, so
	 * every damage source goes to the default handling.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and builds the entity from the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Targeting any MobEntity comes first at priority 1, ahead of retaliation at 4 in the
			// same selector. SwimGoal sits last at 6 in the goal selector, behind attacking,
			// wandering and looking around.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MobEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values 0.3, 15 and 0 are set only if those attributes exist. The fourth is
			// registered when missing, so the unguarded set to 4 below cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Two independent root parts with no parent link between them, so both must be drawn in
	 * func_225598_a_.
	 */
	public static class ModelSandShark extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Legs;
		public ModelSandShark() {
			// 128 by 128 texture sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-3.0F, -1.0F, -8.0F, 5.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(27, 0).func_228303_a_(-3.0F, -2.0F, -7.0F, 5.0F, 1.0F, 15.0F, 0.0F, false);
			// A box with zero x size is a flat vertical plane, 8 high and 24 long, lying at x
			// -0.5.
			bone.func_78784_a(0, 0).func_228303_a_(-0.5F, -8.0F, -7.0F, 0.0F, 8.0F, 24.0F, 0.0F, false);
			Legs = new ModelRenderer(this);
			Legs.func_78793_a(0.0F, 24.0F, 0.0F);
			// Tilts all six leg boxes together by 0.4363 rad, about 25 degrees, around a pivot at
			// y 24, the same pivot as bone.
			setRotationAngle(Legs, 0.4363F, 0.0F, 0.0F);
			// Each leg box is 1 wide, 2 tall and 0 deep, a flat quad. There are three per side, at
			// x -3 and x 1, with matching y and z offsets so the pairs line up.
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
			// Legs is not a child of bone, so it needs its own render call; without this line the
			// legs would not be drawn.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes radians into the three rotation fields of a part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the rotations set in the constructor never change and the model does not
		 * react to movement or head turns.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}
	}
}
