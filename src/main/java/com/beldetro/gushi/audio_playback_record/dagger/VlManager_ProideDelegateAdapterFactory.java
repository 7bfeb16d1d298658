/*
 * Factory for the DelegateAdapter binding. get() asks its provider for a VirtualLayoutManager and
 * passes it to VlManager.proideDelegateAdapter. The static proideDelegateAdapter can be called
 * directly when the caller already holds the layout manager.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VlManager_ProideDelegateAdapterFactory implements Factory<DelegateAdapter> {
  private final Provider<VirtualLayoutManager> layoutManagerProvider;

  public VlManager_ProideDelegateAdapterFactory(
      Provider<VirtualLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public DelegateAdapter get() {
    // Each get() builds a new adapter around whatever layout manager the provider returns. Keeping
    // one adapter per scope depends on a caching wrapper around this factory, since nothing here
    // caches.
    return proideDelegateAdapter(layoutManagerProvider.get());
  }

  public static VlManager_ProideDelegateAdapterFactory create(
      Provider<VirtualLayoutManager> layoutManagerProvider) {
    return new VlManager_ProideDelegateAdapterFactory(layoutManagerProvider);
  }

  public static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        VlManager.proideDelegateAdapter(layoutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
