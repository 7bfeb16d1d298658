/*
 * Builds fully wired HomeBasePresenter objects for the Dagger graph. Construction has two phases.
 * First, the model and view providers feed the presenter's constructor. Then eight more providers
 * fill its injectable fields by calling the static setters on HomeBasePresenter_MembersInjector.
 * The factory keeps only providers and no presenter, so each call to get produces a separate
 * presenter. Any sharing of dependencies between those presenters comes from how the supplied
 * providers are scoped.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean.CateBean;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeBasePresenter_Factory implements Factory<HomeBasePresenter> {
  /**
   * Each provider is stored unresolved and is asked for its value only when get runs, so a
   * dependency is looked up once per built presenter, not once per factory.
   */
  private final Provider<HomeBaseContract.Model> modelProvider;

  private final Provider<HomeBaseContract.View> rootViewProvider;

  private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private final Provider<ArrayList<CateBean>> titlelistProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider;

  private final Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  /**
   * Only stores the ten providers and calls none of them, so creating the factory cannot fail on a
   * missing or broken dependency. Any failure surfaces later, in get.
   */
  public HomeBasePresenter_Factory(
      Provider<HomeBaseContract.Model> modelProvider,
      Provider<HomeBaseContract.View> rootViewProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider,
      Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.homeTitleAdapterProvider = homeTitleAdapterProvider;
    this.titlelistProvider = titlelistProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.homeBabyAgePopWindowProvider = homeBabyAgePopWindowProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  @Override
  public HomeBasePresenter get() {
    HomeBasePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeBasePresenter_MembersInjector.injectHomeTitleAdapter(
        instance, homeTitleAdapterProvider.get());
    HomeBasePresenter_MembersInjector.injectTitlelist(instance, titlelistProvider.get());
    HomeBasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeBasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeBasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeBasePresenter_MembersInjector.injectLoadingHandler(instance, loadingHandlerProvider.get());
    HomeBasePresenter_MembersInjector.injectHomeBabyAgePopWindow(
        instance, homeBabyAgePopWindowProvider.get());
    HomeBasePresenter_MembersInjector.injectDelegateAdapter(
        instance, delegateAdapterProvider.get());
    return instance;
  }

  /**
   * Parameters are positional and mirror the constructor one to one. Reordering them must be done
   * in both places, and in every caller that passes providers.
   */
  public static HomeBasePresenter_Factory create(
      Provider<HomeBaseContract.Model> modelProvider,
      Provider<HomeBaseContract.View> rootViewProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider,
      Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new HomeBasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        homeTitleAdapterProvider,
        titlelistProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        loadingHandlerProvider,
        homeBabyAgePopWindowProvider,
        delegateAdapterProvider);
  }

  /**
   * Supplies only the two constructor arguments. A presenter made this way keeps all eight
   * injectable fields null until the caller runs the inject methods or injectMembers.
   */
  public static HomeBasePresenter newInstance(
      HomeBaseContract.Model model, HomeBaseContract.View rootView) {
    return new HomeBasePresenter(model, rootView);
  }
}
