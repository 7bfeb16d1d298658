/*
 * Dagger factory for the RecyclerView.LayoutManager declared by
 * VlManager.provideHomeLayoutManager, which is a horizontal LinearLayoutManager for the given
 * Activity. The static provideHomeLayoutManager can be called directly with an Activity, and get()
 * makes the same call with the Activity taken from the provider. A null result from the module
 * becomes a NullPointerException.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProvideHomeLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<Activity> activityProvider;

  public VlManager_ProvideHomeLayoutManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideHomeLayoutManager(activityProvider.get());
  }

  public static VlManager_ProvideHomeLayoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProvideHomeLayoutManagerFactory(activityProvider);
  }

  public static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.provideHomeLayoutManager(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
