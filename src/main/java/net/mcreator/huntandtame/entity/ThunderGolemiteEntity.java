/*
 * Defines a hostile mob and wires it into the mod. initElements builds the entity type and a spawn
 * egg, init adds natural spawning in every registered biome plus a ground placement rule, and
 * registerModels attaches a client renderer. registerModels receives its event because the
 * constructor registers this object on the mod event bus. The static entity field is shared by all
 * of these and by CustomEntity's packet constructor, so initElements must run before any of them
 * reads it. Rendering draws ModelGolemite with one texture and then again through GlowingLayer
 * with a second texture, while ModelGolemite swings its legs and hands from the walk values it
 * receives.
 */
package net.mcreator.huntandtame.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.item.HeartOfRainItem;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ThunderGolemiteEntity extends HuntandtameModElements.ModElement {
    /**
     * Set once in initElements and null until then; the spawn lists, placement rule, renderer,
     * packet constructor and spawn egg supplier all depend on that call having happened first.
     */
    public static EntityType entity = null;

    public ThunderGolemiteEntity(HuntandtameModElements instance) {
        super(instance, 51);
        // Registering this instance on the mod event bus is what lets the @SubscribeEvent method
        // registerModels receive the model registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // One CustomEntity::new reference serves as both the normal factory and the custom client
        // factory, because CustomEntity has one constructor taking a type and world and another
        // taking a spawn packet and world.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(0.6f, 1f).func_206830_a("thunder_golemite").setRegistryName("thunder_golemite");
        // Both entries are suppliers, so the spawn egg constructor reads entity only when its
        // supplier is called, after the assignment above.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -12961222, -13355624,
                new Item.Properties().func_200916_a(CreaturesItemGroup.tab)).setRegistryName("thunder_golemite"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every biome in the Forge registry, not a chosen set, gets an entry in its MONSTER spawn
        // list with weight 10 and a group size of exactly one (minimum 1, maximum 1).
        for (Biome biome : ForgeRegistries.BIOMES.getValues())
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
        // Spawns are placed on the ground using the heightmap that ignores leaves, and
        // MonsterEntity's own check decides whether each spot is allowed.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            // The anonymous renderer adds the glowing layer in its instance initializer, so every
            // renderer built by this factory carries the layer from construction onward.
            return new MobRenderer(renderManager, new ModelGolemite(), 0.5f) {
                {
                    this.func_177094_a(new GlowingLayer(this));
                }
                // Returns the same base texture for every entity, whatever its state.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("huntandtame:textures/raingolem.png");
                }
            };
        });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Handles spawns arriving by packet; it ignores the packet's contents and builds the
         * entity from the static entity type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            // Passing false keeps the AI on, so the goals below run.
            func_94061_f(false);
        }

        /**
         * The Forge spawning packet lets the client build the entity through the custom client
         * factory registered in initElements.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Goals are added after the inherited ones, and when goals compete the lower priority
         * number wins, so melee attack at speed 1.2 takes precedence over wandering, looking
         * around and swimming. The priority 3 goal goes into field_70715_bh, a separate list from
         * the other four.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * The inherited drop logic runs first, then one HeartOfRainItem is always added regardless
         * of looting or recentlyHitIn, so every call yields the heart.
         */
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(HeartOfRainItem.block, 1));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damagesource) {
            // The sound is looked up in the Forge registry by name on each call; the name has no
            // namespace, so ResourceLocation's default namespace applies.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        /**
         * Damage from the single DamageSource constant compared here is refused by returning false
         * before the inherited handling runs. The comparison is by identity against that static
         * field, and every other source passes through unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_180137_b)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // The first three attributes are set only if they already exist, so a missing one is
            // skipped. The last is registered when absent and then set to 5, so it always ends at
            // that value.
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
     * Draws the parent renderer's model a second time with the glowingrain texture. It passes the
     * fixed value 15728640 instead of packedLightIn, so the layer's lighting does not follow the
     * entity's surroundings, and it passes 1.0 for colour and alpha.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
            super(entityRendererIn);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn
                    .getBuffer(RenderType.func_228652_i_(new ResourceLocation("huntandtame:textures/glowingrain.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F,
                    1.0f);
        }
    }

    /**
     * Six parts, each placed by a pivot and boxes. Body is the only part given a fixed rotation at
     * construction, and the walk animation later overwrites only the legs' and hands' x rotation,
     * so Head and Body never move.
     */
    public static class ModelGolemite extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer Head;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightHand;
        private final ModelRenderer LeftHand;

        public ModelGolemite() {
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 1.0F);
            setRotationAngle(Body, 0.1745F, 0.0F, 0.0F);
            Body.func_78784_a(0, 0).func_228303_a_(-5.0F, -17.0F, -3.0F, 10.0F, 13.0F, 7.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            Head.func_78784_a(0, 20).func_228303_a_(-2.5F, -17.0F, -8.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

            // Each leg has two boxes: a 2 by 7 by 2 column starting at the pivot and a 4 by 1 by 5
            // slab starting 7 units down, so the slab sits directly beneath the column's end.
            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-5.0F, 16.0F, 1.0F);
            RightLeg.func_78784_a(15, 26).func_228303_a_(-2.0F, 7.0F, -3.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);
            RightLeg.func_78784_a(8, 30).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(5.0F, 16.0F, 1.0F);
            LeftLeg.func_78784_a(20, 20).func_228303_a_(-2.0F, 7.0F, -3.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);
            LeftLeg.func_78784_a(0, 30).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            RightHand = new ModelRenderer(this);
            RightHand.func_78793_a(-5.0F, 11.0F, -1.5F);
            RightHand.func_78784_a(27, 0).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 5.0F, 1.0F, 0.0F, false);

            LeftHand = new ModelRenderer(this);
            LeftHand.func_78793_a(5.0F, 11.0F, -1.5F);
            LeftHand.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 5.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                float blue, float alpha) {
            // Each part is drawn with the given light and overlay only; red, green, blue and alpha
            // are not passed on, so the values a caller supplies have no effect here.
            ImmutableList.of(Body, Head, RightLeg, LeftLeg, RightHand, LeftHand).forEach((modelRenderer) -> {
                modelRenderer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            });
        }

        /**
         * Writes the three rotation fields directly; the walk animation writes only field_78795_f,
         * the same field set here from x.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets this entity's model rotation angles
         * 
         * @param entityIn
         */
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch) {
            // Both legs use limbSwing times 1.0 with opposite signs, so when the left leg's angle
            // is +a the right leg's is -a. With limbSwingAmount 0, as when standing still, all
            // four angles come out 0 and the limbs hang straight.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LeftHand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding Math.PI shifts the right hand half a cycle against the left. The 0.6662
            // multiplier gives the hands a different period from the legs, so arms and legs drift
            // in and out of step.
            this.RightHand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
