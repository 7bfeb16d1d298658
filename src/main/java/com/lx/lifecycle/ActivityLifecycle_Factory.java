/*
 * Builds ActivityLifecycle from four providers: AppManager and Application are resolved
 * immediately, while the single fragment callback and the callback list are passed as Lazy
 * wrappers. The static create and newInstance let a component build the factory, or an instance,
 * without calling get().
 */
package com.lx.lifecycle;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.lx.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Each get() builds a new ActivityLifecycle; the @Singleton caching is done by the component. The
 * two fragment callbacks are handed over lazily, so they are only built when an activity first
 * registers them.
 */
public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provider of the single callback; the one below yields the list of extra callbacks.
   */
  private final Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider;

  private final Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider;

  public ActivityLifecycle_Factory(Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider,
      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.fragmentLifecycleProvider = fragmentLifecycleProvider;
    this.fragmentLifecyclesProvider = fragmentLifecyclesProvider;
  }

  @Override
  public ActivityLifecycle get() {
    // DoubleCheck.lazy memoizes per wrapper, and each get() makes fresh wrappers. Two
    // ActivityLifecycle objects would therefore each resolve the callbacks once, on their own
    // first get(), giving two separate results if the provider is unscoped.
    return newInstance(appManagerProvider.get(), applicationProvider.get(), DoubleCheck.lazy(fragmentLifecycleProvider), DoubleCheck.lazy(fragmentLifecyclesProvider));
  }

  public static ActivityLifecycle_Factory create(Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider,
      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
    return new ActivityLifecycle_Factory(appManagerProvider, applicationProvider, fragmentLifecycleProvider, fragmentLifecyclesProvider);
  }

  /**
   * Takes Lazy values that are already wrapped, so the caller chooses how they are memoized.
   */
  public static ActivityLifecycle newInstance(AppManager appManager, Application application,
      dagger.Lazy<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycle,
      dagger.Lazy<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
    return new ActivityLifecycle(appManager, application, fragmentLifecycle, fragmentLifecycles);
  }
}
