/*
 * Registers a chakram that is drawn like a bow and released as a projectile, along with the
 * projectile's entity type and its client renderer. When use ends, server code in ItemRanged finds
 * a chakram stack as ammo, calls shoot to spawn an ArrowCustomEntity, and then takes durability
 * and ammo. The entity passes its shooter to outside procedures when it touches a player, when it
 * hits a living entity, or when field_70254_i is set during a tick. The holders block and arrow
 * are null until Forge fills them, so all of this depends on registration having finished.
 */
package net.mcreator.huntandtame.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.huntandtame.HuntandtameModElements;
import net.mcreator.huntandtame.itemgroup.ItemsItemGroup;
import net.mcreator.huntandtame.procedures.Chakram2Procedure;
import net.mcreator.huntandtame.procedures.ChakramBulletHitsPlayerProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@HuntandtameModElements.ModElement.Tag
public class ChakramItem extends HuntandtameModElements.ModElement {
	/**
	 * Forge fills this from the registered name "chakram"; ammo matching, the rendered stack and
	 * the stack from func_184550_j all build on it.
	 */
	@ObjectHolder("huntandtame:chakram")
	public static final Item block = null;

	@ObjectHolder("huntandtame:entitybulletchakram")
	public static final EntityType arrow = null;

	public ChakramItem(HuntandtameModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory points at the packet constructor, which pairs with the spawn
		// packet from func_213297_N. The registry name must match the holder at 49, or arrow stays
		// null.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletchakram")
				.setRegistryName("entitybulletchakram"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the entity as the stack from func_184543_l, which works because the
		// entity implements IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1));
			setRegistryName("chakram");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		 
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only begins use and returns the held stack. Nothing is thrown until use ends and
			// func_77615_a runs.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Ammo handling and spawning run only when field_72995_K is false and the user is a
			// ServerPlayerEntity; any other entity gets nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Ammo is any stack whose item is the chakram itself. If the search returns the
				// shared empty constant, which is compared by identity, the loop falls back to the
				// first match in field_70462_a.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// The field_75098_d flag lets a shot go ahead with no ammo; otherwise a found
				// stack is needed. The shot uses power 2, damage 6 and knockback 1, and with that
				// flag set no ammo is taken.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 6, 1);
					itemstack.func_222118_a(1, entity, p -> p.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A damageable chakram loses a unit only when func_96631_a returns true.
						// That unit is removed and damage is reset to 0, so a stack of 1 becomes
						// empty and is cleared from the inventory. Non-damageable ammo loses one
						// unit on every shot.
						if (new ItemStack(block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
	
				}
			}
		}
	}
	 
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
	 
		/**
		 * The packet is not read. The type always comes from the arrow holder, so the holder must
		 * be filled before a spawn packet arrives.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the entity through the custom client
			// factory set at 59.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, 1);
		} 
		@Override
		public void func_70100_b_(PlayerEntity player) {
			super.func_70100_b_(player);
			// The procedure gets the shooter from func_212360_k under the key "sourceentity", not
			// the player that was touched.
			Entity entity = this.func_212360_k();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", entity);
				ChakramBulletHitsPlayerProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After super has handled the hit, this lowers the hit entity's func_85035_bI value by
			// one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			Entity sourceentity = this.func_212360_k();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				ChakramBulletHitsPlayerProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			Entity entity = this.func_212360_k();
			// When field_70254_i is set after super's update, the shooter is passed under the key
			// "entity" and the projectile is removed at once, so it does not stay in the world
			// once the flag is set.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Chakram2Procedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}
 
	/**
	 * Spawns a projectile along entity's func_70040_Z vector with zero spread. For example, power
	 * 2 gives speed 4 and a pitch of 1/(r*0.5+1)+1 with r in [0,1), which lands between about 1.67
	 * and 2.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
 
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
 
	/**
	 * Aims at target instead of along entity's own vector, with fixed speed 4, spread 12, damage 6
	 * and knockback 1. The pitch here has no power term and stays between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds a fifth of the horizontal distance: dx 3 and dz 4 give a distance
		// of 5, which raises the aim by 1.0.
		entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(6);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
 
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
