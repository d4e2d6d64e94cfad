// Stand-in for the host's class: an entity with attributes, health, effects, held items and an item in use.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	public float field_70761_aq;
	public boolean dead;
	private float health;
	private float aiMoveSpeed;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;
	private Hand activeHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = getMaxHealth();
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public ModifiableAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.getAttributeInstance(attribute);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/**
	 * Damage is taken in full here, with no armor reduction and no invulnerability ticks, unlike
	 * the game.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || dead)
			return false;
		health = Math.max(health - amount, 0);
		playSound(func_184601_bQ(source));
		if (health <= 0)
			onDeath(source);
		return true;
	}

	public void onDeath(DamageSource source) {
		dead = true;
		playSound(func_184615_bR());
		func_213333_a(source, 0, source.getTrueSource() instanceof PlayerEntity);
	}

	private void playSound(SoundEvent sound) {
		// Every living entity plays its sounds as HOSTILE at volume and pitch 1 here, while the
		// game takes the category and volume from the entity and randomizes the pitch.
		if (sound != null)
			field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, SoundCategory.HOSTILE, 1, 1);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return getItemStackFromSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		setItemStackToSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeItemStack.func_190926_b()) {
			activeItemStack = stack;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
			activeHand = hand;
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public ItemStack getActiveItemStack() {
		return activeItemStack;
	}

	/** One tick of using the active item: at the end of its use duration the item finishes its use. */
	public void updateActiveHand() {
		if (!activeItemStack.func_190926_b() && --activeItemStackUseCount == 0) {
			setHeldItem(activeHand, activeItemStack.func_77973_b().onItemUseFinish(activeItemStack, field_70170_p, this));
			resetActiveHand();
		}
	}

	/** The user lets go of the item in use. */
	public void stopActiveHand() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		resetActiveHand();
	}

	private void resetActiveHand() {
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
		activeHand = null;
	}

	/**
	 * This only shrinks the stack by one, while the game also plays the eating sound and applies
	 * the food's effects.
	 */
	public ItemStack onFoodEaten(World world, ItemStack food) {
		food.func_190918_g(1);
		return food;
	}

	// The break animation is a client effect, which the stand-in does not draw.
	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public boolean func_195064_c(EffectInstance effect) {
		// This replaces any effect of the same kind, while the game combines the new effect with
		// it and can refuse an effect.
		activePotions.put(effect.getPotion(), effect);
		return true;
	}

	public EffectInstance getActivePotionEffect(Effect potion) {
		return activePotions.get(potion);
	}
}
