/*
 * Creates MeFrgment objects from MainModule through a single shared, stateless factory. Each get
 * yields a new fragment unless the caller memoizes it.
 */
package com.beldetro.gushi.main.dagger;

import com.beldetro.gushi.me.MeFrgment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMeFragmentFactory implements Factory<MeFrgment> {
  @Override
  public MeFrgment get() {
    return provideMeFragment();
  }

  public static MainModule_ProvideMeFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeFrgment provideMeFragment() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        MainModule.provideMeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily built on the first call to create, and class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideMeFragmentFactory INSTANCE =
        new MainModule_ProvideMeFragmentFactory();
  }
}
