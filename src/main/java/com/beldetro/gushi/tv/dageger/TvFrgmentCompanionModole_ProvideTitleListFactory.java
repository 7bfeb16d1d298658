/*
 * Dagger factory for the title list; each get delegates to the module's provideTitleList and
 * rejects a null result.
 */
package com.beldetro.gushi.tv.dageger;

import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class TvFrgmentCompanionModole_ProvideTitleListFactory implements Factory<ArrayList<HomeTabSharBean.CateBean>> {
  @Override
  public ArrayList<HomeTabSharBean.CateBean> get() {
    return provideTitleList();
  }

  /**
   * The factory has no inputs, so one shared instance serves every caller, and the holder class
   * creates it on first use.
   */
  public static TvFrgmentCompanionModole_ProvideTitleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a fresh empty list; only a scoping wrapper in the component turns this into
   * one shared list.
   */
  public static ArrayList<HomeTabSharBean.CateBean> provideTitleList() {
    return Preconditions.checkNotNull(
        TvFrgmentCompanionModole.provideTitleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TvFrgmentCompanionModole_ProvideTitleListFactory INSTANCE = new TvFrgmentCompanionModole_ProvideTitleListFactory();
  }
}
