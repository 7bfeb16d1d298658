/*
 * Wraps VlManager.proideVirtualLatoutManager as a Factory that creates a new VirtualLayoutManager
 * from the provided Activity on each get. The component wraps it in DoubleCheck so that only one
 * is kept.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProideVirtualLatoutManagerFactory
    implements Factory<VirtualLayoutManager> {
  private final Provider<Activity> activityProvider;

  public VlManager_ProideVirtualLatoutManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public VirtualLayoutManager get() {
    return proideVirtualLatoutManager(activityProvider.get());
  }

  public static VlManager_ProideVirtualLatoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProideVirtualLatoutManagerFactory(activityProvider);
  }

  /**
   * Static entry usable without a Factory instance. It fails fast with NullPointerException rather
   * than passing a null layout manager on.
   */
  public static VirtualLayoutManager proideVirtualLatoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.proideVirtualLatoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
