/*
 * Dagger factory for the home RecyclerView.LayoutManager: get fetches the Activity from its
 * provider and delegates to VlManager.provideHomeLayoutManager. A null result from the module
 * method throws instead of being returned.
 */
package com.beldetro.gushi.tv.dageger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProvideHomeLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<Activity> activityProvider;

  public VlManager_ProvideHomeLayoutManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutManager get() {
    return provideHomeLayoutManager(activityProvider.get());
  }

  public static VlManager_ProvideHomeLayoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProvideHomeLayoutManagerFactory(activityProvider);
  }

  /**
   * Callers holding an Activity can use this static method to skip the provider entirely.
   */
  public static LayoutManager provideHomeLayoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.provideHomeLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
