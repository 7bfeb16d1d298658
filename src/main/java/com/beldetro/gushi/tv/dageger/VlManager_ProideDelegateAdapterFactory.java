/*
 * Dagger factory for DelegateAdapter: get pulls a VirtualLayoutManager from the stored provider
 * and hands it to VlManager.proideDelegateAdapter. The static proideDelegateAdapter can also be
 * called directly with a ready layout manager, and a null result from the module method throws
 * with the given message.
 */
package com.beldetro.gushi.tv.dageger;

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
    // The provider is asked for a layout manager on every get call, so whether the adapter sees a
    // shared instance depends on that provider.
    return proideDelegateAdapter(layoutManagerProvider.get());
  }

  public static VlManager_ProideDelegateAdapterFactory create(
      Provider<VirtualLayoutManager> layoutManagerProvider) {
    return new VlManager_ProideDelegateAdapterFactory(layoutManagerProvider);
  }

  public static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager) {
    return Preconditions.checkNotNull(
        VlManager.proideDelegateAdapter(layoutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
