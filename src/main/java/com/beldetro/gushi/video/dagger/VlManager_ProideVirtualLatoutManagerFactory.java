/*
 * Supplies VirtualLayoutManager instances by taking the activity from its provider and passing it
 * to the module method, failing instead of returning null.
 */
package com.beldetro.gushi.video.dagger;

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

  /**
   * Each call fetches the activity again and builds a new layout manager, because this factory
   * keeps no instance of its own.
   */
  @Override
  public VirtualLayoutManager get() {
    return proideVirtualLatoutManager(activityProvider.get());
  }

  /**
   * Creating the factory only stores the provider, so no activity is needed until get() is called.
   */
  public static VlManager_ProideVirtualLatoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProideVirtualLatoutManagerFactory(activityProvider);
  }

  /**
   * Static path that uses no provider: it hands the given activity to the module and rejects a
   * null result with the message shown.
   */
  public static VirtualLayoutManager proideVirtualLatoutManager(Activity act) {
    return Preconditions.checkNotNull(VlManager.proideVirtualLatoutManager(act), "Cannot return null from a non-@Nullable @Provides method");
  }
}
