/*
 * Supplies the horizontal RecyclerView layout manager by passing the activity from its provider to
 * the module method.
 */
package com.beldetro.gushi.video.dagger;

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

  /**
   * Builds a fresh layout manager on each call, and any single-instance behaviour must come from
   * how the caller wraps the factory.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return provideHomeLayoutManager(activityProvider.get());
  }

  /**
   * The factory only holds the activity provider and does nothing else until get().
   */
  public static VlManager_ProvideHomeLayoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProvideHomeLayoutManagerFactory(activityProvider);
  }

  /**
   * Usable without a factory instance: it calls the module with the given activity and replaces a
   * null result with a failure carrying the message shown.
   */
  public static RecyclerView.LayoutManager provideHomeLayoutManager(Activity act) {
    return Preconditions.checkNotNull(VlManager.provideHomeLayoutManager(act), "Cannot return null from a non-@Nullable @Provides method");
  }
}
