/*
 * Dagger factory that creates a VirtualLayoutManager for the Activity taken from its provider, by
 * delegating to VlManager.proideVirtualLatoutManager. Each get() reads the provider again and runs
 * the module method, so this class holds no instance between calls. A null result throws a
 * NullPointerException with the @Provides message.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProideVirtualLatoutManagerFactory implements Factory<VirtualLayoutManager> {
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

  public static VirtualLayoutManager proideVirtualLatoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.proideVirtualLatoutManager(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
