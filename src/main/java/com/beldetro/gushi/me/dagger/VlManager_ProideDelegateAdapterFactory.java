/*
 * Wraps VlManager.proideDelegateAdapter as a Factory. get pulls a VirtualLayoutManager from the
 * given provider and builds a new adapter on every call, with no caching of its own. A single
 * shared adapter comes only from wrapping the factory in DoubleCheck, as DaggerSubscribeComponent
 * does.
 */
package com.beldetro.gushi.me.dagger;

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

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null adapter.
   */
  public static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager) {
    return Preconditions.checkNotNull(
        VlManager.proideDelegateAdapter(layoutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
