/*
 * Produces HomeBaseFragment objects through MainModule.provideBaseHomeFragment. The factory is
 * stateless, so create hands back one shared instance, and the component adds scoping with its
 * DoubleCheck wrapper.
 */
package com.beldetro.gushi.main.dagger;

import com.beldetro.gushi.home.HomeBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBaseHomeFragmentFactory implements Factory<HomeBaseFragment> {
  @Override
  public HomeBaseFragment get() {
    // Unscoped on its own: every call makes a new fragment.
    return provideBaseHomeFragment();
  }

  public static MainModule_ProvideBaseHomeFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBaseFragment provideBaseHomeFragment() {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MainModule.provideBaseHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideBaseHomeFragmentFactory INSTANCE =
        new MainModule_ProvideBaseHomeFragmentFactory();
  }
}
