/*
 * Projectile that cooks what it strikes, using the recipe type held in the public recipeType
 * field. It overrides m_6532_ without calling super. Where f_46443_ is clear, a block hit passes
 * recipeType and the struck position to StaffSpecialUtils.smeltingItemOrBlock, and every hit then
 * sends byte 3 through m_7605_ and discards the projectile. m_7822_ handles id 3 by spawning 15
 * f_123756_ particles at the entity's y, with x and z shifted by random doubles.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import com.melsato.staff.registry.ModEntityTypes;
import com.melsato.staff.utils.StaffSpecialUtils;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Smelting extends AbstractInvisibleProjectile {

    public RecipeType<? extends AbstractCookingRecipe> recipeType = new RecipeType<AbstractCookingRecipe>() {};

    public Smelting(EntityType<? extends Smelting> type, Level level) {
        super(type, level);
    }

    public Smelting(LivingEntity shooter, double x, double y, double z, Level level) {
        super(ModEntityTypes.SMELTING.get(), shooter, x, y, z, level);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Saved as toString() text and looked up on load in the recipe type registry, so the type
        // must be registered under that text.
        compound.m_128359_("RecipeType", this.recipeType.toString());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The saved text is parsed as a ResourceLocation and looked up. The unchecked cast adds no
        // runtime check on the recipe class of whatever comes back.
        this.recipeType = (RecipeType<? extends AbstractCookingRecipe>) BuiltInRegistries.f_256990_.m_7745_(new ResourceLocation(compound.m_128461_("RecipeType")));
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            for (int i = 0; i < 15; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123756_, this.m_20185_() + this.f_19796_.m_188500_(), this.m_20186_(), this.m_20189_() + this.f_19796_.m_188500_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult raytraceResult) {
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            if (raytraceResult instanceof BlockHitResult blockHitResult) {
                StaffSpecialUtils.smeltingItemOrBlock(this.recipeType, blockHitResult.m_82425_(), level);
            }
            // The byte 3 matches the id m_7822_ checks for. It is sent for entity hits as well,
            // although only block hits are smelted.
            level.m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }
}
