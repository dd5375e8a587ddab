// Stand-in.
package net.minecraft.core.particles;

public final class ParticleTypes {
  public static final SimpleParticleType f_123748_ = new SimpleParticleType(false);
  public static final SimpleParticleType f_123756_ = new SimpleParticleType(false);
  public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
  public static final SimpleParticleType f_175821_ = new SimpleParticleType(false);
}
