// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  public boolean f_20890_;
  private float health = 20.0F;
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  protected void m_8097_() { }
  /** No data of its own is saved. */
  protected void m_7380_(CompoundTag tag) { }
  protected void m_7378_(CompoundTag tag) { }
  public void m_8119_() {
    super.m_8119_();
    if (f_19802_ > 0) { f_19802_--; }
    effects.values().removeIf(effect -> !effect.tick(this));
  }
  public boolean m_6087_() { return !m_213877_(); }
  public float m_21223_() { return health; }
  public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }
  public boolean m_6469_(DamageSource source, float amount) {
    // While more than 10 of the 20 ticks after a hit remain, every later hit is refused here,
    // whereas the game still lets a larger hit through for the difference.
    if (!m_6084_() || f_19802_ > 10) { return false; }
    // The amount is taken in full; in the game armour and effects can lower it first.
    health -= amount;
    f_19802_ = 20;
    if (health <= 0.0F) { f_20890_ = true; m_6074_(); }
    return true;
  }
  public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
  public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
  public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
  public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
  public boolean m_21093_(Predicate<ItemStack> predicate) { return predicate.test(m_21120_(InteractionHand.MAIN_HAND)) || predicate.test(m_21120_(InteractionHand.OFF_HAND)); }
  public boolean m_7327_(Entity target) { return false; }
}
