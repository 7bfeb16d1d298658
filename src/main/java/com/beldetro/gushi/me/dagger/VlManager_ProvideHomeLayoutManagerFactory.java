/*
 * Wraps VlManager.provideHomeLayoutManager as a Factory that produces a new horizontal
 * LinearLayoutManager from the provided Activity on each get. get itself keeps no instance, so any
 * scoping must come from the caller wrapping it.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProvideHomeLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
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

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null layout manager.
   */
  public static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity) {
    return Preconditions.checkNotNull(
        VlManager.provideHomeLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
