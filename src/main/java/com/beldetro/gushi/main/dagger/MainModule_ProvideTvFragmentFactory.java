/*
 * Creates TvFrgment objects from MainModule through one shared, stateless factory instance. Each
 * get makes a new fragment unless the caller memoizes it.
 */
package com.beldetro.gushi.main.dagger;

import com.beldetro.gushi.tv.TvFrgment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideTvFragmentFactory implements Factory<TvFrgment> {
  @Override
  public TvFrgment get() {
    return provideTvFragment();
  }

  public static MainModule_ProvideTvFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvFrgment provideTvFragment() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        MainModule.provideTvFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built on the first call to create, and class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideTvFragmentFactory INSTANCE =
        new MainModule_ProvideTvFragmentFactory();
  }
}
