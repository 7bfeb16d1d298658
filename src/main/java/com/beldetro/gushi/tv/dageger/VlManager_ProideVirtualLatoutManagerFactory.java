/*
 * Dagger factory for VirtualLayoutManager: get reads the Activity from its provider and passes it
 * to VlManager.proideVirtualLatoutManager. The static method calls the module directly and turns a
 * null result into an exception carrying the given message.
 */
package com.beldetro.gushi.tv.dageger;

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
    // Each get call builds a new layout manager from whatever Activity the provider returns at
    // that moment.
    return proideVirtualLatoutManager(activityProvider.get());
  }

  public static VlManager_ProideVirtualLatoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProideVirtualLatoutManagerFactory(activityProvider);
  }

  public static VirtualLayoutManager proideVirtualLatoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.proideVirtualLatoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
