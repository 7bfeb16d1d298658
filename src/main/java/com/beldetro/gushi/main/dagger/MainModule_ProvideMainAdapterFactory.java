/*
 * Builds HomeSeleFragmet adapters by resolving an activity provider and a fragment-list provider
 * and passing both to MainModule.provideMainAdapter. Unlike the stateless factories it keeps its
 * inputs, so create returns a new factory each time. Each get resolves both providers again, so
 * the list used is whatever listProvider returns; in the component, that is the one shared list.
 */
package com.beldetro.gushi.main.dagger;

import com.lx.base.BaseFragment;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.main.HomeSeleFragmet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMainAdapterFactory implements Factory<HomeSeleFragmet> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<List<BaseFragment>> listProvider;

  public MainModule_ProvideMainAdapterFactory(
      Provider<MainActivity> activityProvider, Provider<List<BaseFragment>> listProvider) {
    this.activityProvider = activityProvider;
    this.listProvider = listProvider;
  }

  @Override
  public HomeSeleFragmet get() {
    // No caching here: two calls give two adapters unless the caller memoizes them.
    return provideMainAdapter(activityProvider.get(), listProvider.get());
  }

  public static MainModule_ProvideMainAdapterFactory create(
      Provider<MainActivity> activityProvider, Provider<List<BaseFragment>> listProvider) {
    return new MainModule_ProvideMainAdapterFactory(activityProvider, listProvider);
  }

  /**
   * Static path that works without a factory instance, for callers that already hold the activity
   * and list. A null result throws NullPointerException.
   */
  public static HomeSeleFragmet provideMainAdapter(MainActivity activity, List<BaseFragment> list) {
    return Preconditions.checkNotNull(
        MainModule.provideMainAdapter(activity, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
