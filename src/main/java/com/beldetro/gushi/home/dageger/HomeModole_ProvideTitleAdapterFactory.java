/*
 * Supplies Dagger with a RecyclerView adapter built by HomeModole.provideTitleAdapter from a
 * category list and a click listener, both taken from providers. Each get() call fetches both
 * dependencies and passes them to the static helper. The helper throws if the module method
 * returns null.
 */
package com.beldetro.gushi.home.dageger;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeModole_ProvideTitleAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider;

  private final Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider;

  public HomeModole_ProvideTitleAdapterFactory(
      Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    this.listProvider = listProvider;
    this.listenrProvider = listenrProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Both providers are read again on every call, and this class stores nothing between calls, so
    // whether the same list or listener is reused depends on the providers given to create.
    return provideTitleAdapter(listProvider.get(), listenrProvider.get());
  }

  public static HomeModole_ProvideTitleAdapterFactory create(
      Provider<ArrayList<HomeTabSharBean.CateBean>> listProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    return new HomeModole_ProvideTitleAdapterFactory(listProvider, listenrProvider);
  }

  public static RecyclerView.Adapter provideTitleAdapter(
      ArrayList<HomeTabSharBean.CateBean> list, HomeTitleAdapter.OnClickItmeListenr listenr) {
    return Preconditions.checkNotNull(
        HomeModole.provideTitleAdapter(list, listenr), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
