/*
 * Builds TvFrgmentPresenter instances for Dagger. get() takes a model and a view from their
 * providers and passes them to the two-argument constructor. It then fills four more fields
 * through the static setters of TvFrgmentPresenter_MembersInjector. So the constructor always runs
 * before those fields are assigned. Each get() call asks every provider again, so whether
 * dependencies are shared between presenters depends on the providers handed to create.
 */
package com.beldetro.gushi.tv.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TvFrgmentPresenter_Factory implements Factory<TvFrgmentPresenter> {
  /**
   * Providers are held rather than resolved values, so each dependency is looked up only when
   * get() runs.
   */
  private final Provider<TvFrgmentContract.Model> modelProvider;

  private final Provider<TvFrgmentContract.View> rootViewProvider;

  private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private final Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public TvFrgmentPresenter_Factory(
      Provider<TvFrgmentContract.Model> modelProvider,
      Provider<TvFrgmentContract.View> rootViewProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.homeTitleAdapterProvider = homeTitleAdapterProvider;
    this.titlelistProvider = titlelistProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  @Override
  public TvFrgmentPresenter get() {
    // Only the model and view go through the constructor. The other four dependencies are written
    // afterwards, so they are still unset while the constructor body runs.
    TvFrgmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection goes through the same static setters that injectMembers uses, so both paths
    // assign the fields identically and in the same order.
    TvFrgmentPresenter_MembersInjector.injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    TvFrgmentPresenter_MembersInjector.injectTitlelist(instance, titlelistProvider.get());
    TvFrgmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TvFrgmentPresenter_MembersInjector.injectDelegateAdapter(instance, delegateAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no dependency is resolved until get() is called on the returned
   * factory.
   */
  public static TvFrgmentPresenter_Factory create(
      Provider<TvFrgmentContract.Model> modelProvider,
      Provider<TvFrgmentContract.View> rootViewProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new TvFrgmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        homeTitleAdapterProvider,
        titlelistProvider,
        mErrorHandlerProvider,
        delegateAdapterProvider);
  }

  /**
   * Builds a presenter from its constructor arguments alone. The four injected fields stay at
   * their defaults unless the caller injects them afterwards.
   */
  public static TvFrgmentPresenter newInstance(
      TvFrgmentContract.Model model, TvFrgmentContract.View rootView) {
    return new TvFrgmentPresenter(model, rootView);
  }
}
