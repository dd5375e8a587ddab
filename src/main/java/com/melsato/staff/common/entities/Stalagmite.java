/*
 * An entity with no synced data that saves and loads nothing: all three required hooks have empty
 * bodies, so it carries only the state the base Entity class keeps.
 */
package com.melsato.staff.common.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class Stalagmite extends Entity {

    public Stalagmite(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(@NotNull CompoundTag pCompound) {

    }

    @Override
    protected void m_7380_(@NotNull CompoundTag pCompound) {
    }

}
