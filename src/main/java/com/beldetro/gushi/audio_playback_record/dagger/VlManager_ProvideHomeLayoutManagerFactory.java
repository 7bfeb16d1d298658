/*
 * Supplies the RecyclerView.LayoutManager binding by fetching an Activity from its provider and
 * calling VlManager.provideHomeLayoutManager, which returns a horizontal LinearLayoutManager.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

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
    // No caching here: two get() calls yield two separate layout managers unless a scoping wrapper
    // sits in front of this factory.
    return provideHomeLayoutManager(activityProvider.get());
  }

  public static VlManager_ProvideHomeLayoutManagerFactory create(
      Provider<Activity> activityProvider) {
    return new VlManager_ProvideHomeLayoutManagerFactory(activityProvider);
  }

  public static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity) {
    // Turns a null from the module method into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        VlManager.provideHomeLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
