// Stand-in, not the game.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }

    @Nullable
    public Entity m_19749_() { return owner; }

    protected boolean m_5603_(Entity target) { return target.m_6087_() && target.m_6084_() && target != owner; }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) { m_5790_((EntityHitResult) result); } else if (result.m_6662_() == HitResult.Type.BLOCK) { m_8060_((BlockHitResult) result); }
    }

    protected void m_8060_(BlockHitResult result) { }

    protected void m_5790_(EntityHitResult result) { }
}
