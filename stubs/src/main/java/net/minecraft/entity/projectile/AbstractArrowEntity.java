// Stand-in for the host's class: a shot projectile that flies by its motion, sticks in the first solid block or hits the first living entity on its way.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d motion = new Vec3d(x, y, z).normalize().func_72441_c(field_70170_p.rand.nextGaussian() * 0.0075 * inaccuracy,
				field_70170_p.rand.nextGaussian() * 0.0075 * inaccuracy, field_70170_p.rand.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		func_213317_d(motion);
		field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180F / Math.PI));
		field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b, Math.hypot(motion.field_72450_a, motion.field_72449_c)) * (180F / Math.PI));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	public boolean isInGround() {
		return field_70254_i;
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		// A grounded arrow stops here for good; the game keeps counting its time in the ground and
		// removes it after a while.
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		// Checks points about a quarter block apart along the motion, where the game ray-traces
		// the whole path against blocks and entities.
		int steps = Math.max(1, (int) Math.ceil(motion.length() * 4));
		for (int i = 1; i <= steps; i++) {
			double x = func_226277_ct_() + motion.field_72450_a * i / steps, y = func_226278_cu_() + motion.field_72448_b * i / steps,
					z = func_226281_cx_() + motion.field_72449_c * i / steps;
			if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().isSolid()) {
				setPosition(x, y, z);
				func_213317_d(Vec3d.ZERO);
				field_70254_i = true;
				return;
			}
			for (Entity entity : field_70170_p.entities) {
				if (entity instanceof LivingEntity && entity != shooter && entity.func_174813_aQ().intersects(new AxisAlignedBB(x - 0.25, y - 0.25, z - 0.25, x + 0.25, y + 0.25, z + 0.25))) {
					onEntityHit((LivingEntity) entity);
					return;
				}
			}
		}
		setPosition(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		// Drag is always 0.99 here; the game uses 0.6 while the arrow is in water.
		func_213317_d(motion.scale(0.99).func_72441_c(0, -0.05, 0));
	}

	/** Deals its damage times its speed; a hit that goes through leaves an arrow in the target and ends the shot, a refused one bounces it back. */
	private void onEntityHit(LivingEntity target) {
		// Critical and knockback strength are stored but never used here, unlike the game, which
		// adds a random critical bonus and pushes the target back.
		int amount = (int) Math.ceil(Math.max(func_213322_ci().length() * damage, 0));
		if (target.func_70097_a(DamageSource.causeArrowDamage(this, shooter == null ? this : shooter), amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().scale(-0.1));
		}
	}

	/** A player touching a grounded shot picks it up, as its pickup status allows. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		if (field_70170_p.field_72995_K || !field_70254_i)
			return;
		boolean pickup = field_70251_a == PickupStatus.ALLOWED || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
		if (field_70251_a == PickupStatus.ALLOWED && !player.field_71071_by.func_70441_a(func_184550_j()))
			pickup = false;
		if (pickup)
			func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
