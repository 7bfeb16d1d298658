/*
 * Dagger factory for HomeTitleAdapter. It holds providers for the category list and the click
 * listener. Each get() pulls one value from each provider and passes both to the constructor
 * through newInstance. get() always builds a new adapter, so whether callers share one depends on
 * the scoping Dagger wraps around this factory.
 */
package com.beldetro.gushi.home.adapeter;

import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeTitleAdapter_Factory implements Factory<HomeTitleAdapter> {
  private final Provider<ArrayList<HomeTabSharBean.CateBean>> infosProvider;

  private final Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider;

  public HomeTitleAdapter_Factory(
      Provider<ArrayList<HomeTabSharBean.CateBean>> infosProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    this.infosProvider = infosProvider;
    this.listenrProvider = listenrProvider;
  }

  @Override
  public HomeTitleAdapter get() {
    return newInstance(infosProvider.get(), listenrProvider.get());
  }

  /**
   * Static entry point that lets the component build the factory from its two providers.
   */
  public static HomeTitleAdapter_Factory create(Provider<ArrayList<HomeTabSharBean.CateBean>> infosProvider,
      Provider<HomeTitleAdapter.OnClickItmeListenr> listenrProvider) {
    return new HomeTitleAdapter_Factory(infosProvider, listenrProvider);
  }

  /**
   * Creates the adapter straight from values, bypassing the providers.
   */
  public static HomeTitleAdapter newInstance(ArrayList<HomeTabSharBean.CateBean> infos,
      HomeTitleAdapter.OnClickItmeListenr listenr) {
    return new HomeTitleAdapter(infos, listenr);
  }
}
