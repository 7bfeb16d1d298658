/*
 * Creates RxPermissions objects for a MainActivity taken from a provider, delegating to
 * MainModule.provideRxPermissions. Because it holds that provider, create returns a new factory on
 * every call rather than a shared one.
 */
package com.beldetro.gushi.main.dagger;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is resolved at call time, so each get wraps whatever activityProvider returns
    // then; in the component, that is the builder's activity.
    return provideRxPermissions(activityProvider.get());
  }

  public static MainModule_ProvideRxPermissionsFactory create(
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideRxPermissionsFactory(activityProvider);
  }

  /**
   * Static path for a caller that already holds the activity. A null result throws
   * NullPointerException.
   */
  public static RxPermissions provideRxPermissions(MainActivity activity) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
