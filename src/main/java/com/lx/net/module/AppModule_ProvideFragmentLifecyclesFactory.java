/*
 * Exposes AppModule.provideFragmentLifecycles as a Dagger Factory. get() and the static method
 * both call the module and reject a null result. create() returns one shared factory, and each
 * get() builds a new empty list.
 */
package com.lx.net.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvideFragmentLifecyclesFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    return provideFragmentLifecycles();
  }

  public static AppModule_ProvideFragmentLifecyclesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
    return Preconditions.checkNotNull(
        AppModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create(), which makes the single instance lazily
     * without locking.
     */
    private static final AppModule_ProvideFragmentLifecyclesFactory INSTANCE = new AppModule_ProvideFragmentLifecyclesFactory();
  }
}
