// Stand-in.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
  /** Walks this tick's move in steps of 0.01 to the first solid block or entity that canHit takes; else a MISS. */
  public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
    Vec3 movement = projectile.m_20184_();
    int steps = 1 + (int) (movement.m_82553_() * 100.0D);
    Vec3 at = projectile.position();
    for (int i = 0; i < steps; i++) {
      Vec3 next = at.m_82520_(movement.f_82479_ / steps, movement.f_82480_ / steps, movement.f_82481_ / steps);
      BlockPos pos = BlockPos.containing(next.f_82479_, next.f_82480_, next.f_82481_);
      if (projectile.m_9236_().m_8055_(pos).m_280296_()) {
        BlockPos before = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
        for (Direction face : Direction.values()) {
          if (pos.m_121945_(face).equals(before)) { return new BlockHitResult(next, face, pos); }
        }
        // When the step crosses a corner, so that no face of pos touches the cell before, UP is
        // given; the game's ray clip reports the face actually struck.
        return new BlockHitResult(next, Direction.UP, pos);
      }
      AABB point = new AABB(next.f_82479_, next.f_82480_, next.f_82481_, next.f_82479_, next.f_82480_, next.f_82481_).m_82400_(0.3D);
      for (Entity entity : projectile.m_9236_().m_45976_(Entity.class, point)) {
        if (entity != projectile && canHit.test(entity)) { return new EntityHitResult(entity, next); }
      }
      at = next;
    }
    return BlockHitResult.miss(at, Direction.UP, BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_));
  }
}
