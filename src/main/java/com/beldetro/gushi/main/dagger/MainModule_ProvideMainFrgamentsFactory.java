/*
 * Supplies the fragment list from MainModule through one shared, stateless factory instance.
 */
package com.beldetro.gushi.main.dagger;

import com.lx.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideMainFrgamentsFactory implements Factory<List<BaseFragment>> {
  @Override
  public List<BaseFragment> get() {
    // Each call returns a fresh empty list; the component's DoubleCheck wrapper is what makes a
    // single list shared.
    return provideMainFrgaments();
  }

  public static MainModule_ProvideMainFrgamentsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<BaseFragment> provideMainFrgaments() {
    return Preconditions.checkNotNull(
        MainModule.provideMainFrgaments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created lazily on the first call to create, and class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideMainFrgamentsFactory INSTANCE =
        new MainModule_ProvideMainFrgamentsFactory();
  }
}
