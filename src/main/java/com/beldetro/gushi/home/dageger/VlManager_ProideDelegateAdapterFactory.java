/*
 * Dagger factory that builds a DelegateAdapter by taking a VirtualLayoutManager from its provider
 * and passing it to VlManager.proideDelegateAdapter. get() asks the provider again on each call
 * and keeps no adapter itself. The static helper can also be called directly with a layout
 * manager, and it turns a null result from the module into a NullPointerException.
 */
package com.beldetro.gushi.home.dageger;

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
