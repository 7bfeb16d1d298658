/*
 * Dagger factory for the title adapter binding. Each get pulls the list and the listener from
 * their providers, then calls the module's provideTitleAdapter and rejects a null result.
 */
package com.beldetro.gushi.tv.dageger;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TvFrgmentCompanionModole_ProvideTitleAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider;

  private final Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider;

  public TvFrgmentCompanionModole_ProvideTitleAdapterFactory(
      Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    this.listProvider = listProvider;
    this.listenrProvider = listenrProvider;
  }

  /**
   * This factory caches nothing, so every get builds a new adapter unless a scoping provider such
   * as DoubleCheck wraps it.
   */
  @Override
  public RecyclerView.Adapter get() {
    return provideTitleAdapter(listProvider.get(), listenrProvider.get());
  }

  public static TvFrgmentCompanionModole_ProvideTitleAdapterFactory create(
      Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    return new TvFrgmentCompanionModole_ProvideTitleAdapterFactory(listProvider, listenrProvider);
  }

  /**
   * Static so callers can build the adapter without a factory instance. It applies the same null
   * check as get.
   */
  public static RecyclerView.Adapter provideTitleAdapter(
      ArrayList<HomeTabSharBean.CateBean> list, HomeTitleAdapter.OnClickItmeListenr listener) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        TvFrgmentCompanionModole.provideTitleAdapter(list, listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
