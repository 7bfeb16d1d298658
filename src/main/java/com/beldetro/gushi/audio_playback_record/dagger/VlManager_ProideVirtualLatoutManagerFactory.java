/*
 * Supplies VirtualLayoutManager instances by taking an Activity from the injected provider and
 * delegating to VlManager.proideVirtualLatoutManager.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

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
    // The activity is resolved on every call, so it is looked up only when a layout manager is
    // actually requested, not when the factory is created.
    return proideVirtualLatoutManager(activityProvider.get());
  }

  public static VlManager_ProideVirtualLatoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProideVirtualLatoutManagerFactory(activityProvider);
  }

  public static VirtualLayoutManager proideVirtualLatoutManager(Activity activity) {
    // A null from the module method raises NullPointerException with this message instead of
    // passing null on to whatever requested the layout manager.
    return Preconditions.checkNotNull(
        VlManager.proideVirtualLatoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
