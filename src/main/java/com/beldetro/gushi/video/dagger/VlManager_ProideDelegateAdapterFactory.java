/*
 * Supplies DelegateAdapter instances by fetching a VirtualLayoutManager from the stored provider
 * and passing it to the module's adapter method.
 */
package com.beldetro.gushi.video.dagger;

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

  /**
   * Nothing is cached here: each get() fetches a layout manager and builds a new adapter. Any
   * reuse depends on the provider handed in and on how the caller wraps this factory.
   */
  @Override
  public DelegateAdapter get() {
    return proideDelegateAdapter(layoutManagerProvider.get());
  }

  /**
   * Only wraps the provider, and nothing is fetched until get() runs.
   */
  public static VlManager_ProideDelegateAdapterFactory create(
      Provider<VirtualLayoutManager> layoutManagerProvider) {
    return new VlManager_ProideDelegateAdapterFactory(layoutManagerProvider);
  }

  /**
   * Calls the module method directly and turns a null result into a failure with the message
   * shown, so callers never receive a null adapter.
   */
  public static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager) {
    return Preconditions.checkNotNull(VlManager.proideDelegateAdapter(layoutManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
