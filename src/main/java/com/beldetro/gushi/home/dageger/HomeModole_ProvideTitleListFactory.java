/*
 * Dagger factory for the category list from HomeModole.provideTitleList; it has no dependencies,
 * so create() returns one shared instance kept in a lazily loaded holder class.
 */
package com.beldetro.gushi.home.dageger;

import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModole_ProvideTitleListFactory implements Factory<ArrayList<HomeTabSharBean.CateBean>> {
  @Override
  public ArrayList<HomeTabSharBean.CateBean> get() {
    return provideTitleList();
  }

  public static HomeModole_ProvideTitleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<HomeTabSharBean.CateBean> provideTitleList() {
    // A null list from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        HomeModole.provideTitleList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HomeModole_ProvideTitleListFactory INSTANCE = new HomeModole_ProvideTitleListFactory();
  }
}
