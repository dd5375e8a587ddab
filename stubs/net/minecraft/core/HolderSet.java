// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.RandomSource;

public class HolderSet<T> {
  private final List<Holder<T>> holders;
  public HolderSet(List<Holder<T>> holders) { this.holders = holders; }
  public Optional<Holder<T>> m_213653_(RandomSource random) { return holders.isEmpty() ? Optional.empty() : Optional.of(holders.get(random.m_188503_(holders.size()))); }
  public static class Named<T> extends HolderSet<T> {
    public Named(List<Holder<T>> holders) { super(holders); }
  }
}
