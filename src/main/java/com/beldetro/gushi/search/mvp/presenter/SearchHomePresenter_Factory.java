/*
 * Dagger factory for SearchHomePresenter. Each get() calls every Provider once, builds the
 * presenter from the model and view, and then assigns the three @Inject fields through
 * SearchHomePresenter_MembersInjector. Because field injection comes after construction, those
 * fields are still null while the constructor runs. create wraps the providers, and newInstance
 * performs only the constructor step.
 */
package com.beldetro.gushi.search.mvp.presenter;

import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomePresenter_Factory implements Factory<SearchHomePresenter> {
  /**
   * Providers are stored instead of values so that each get() asks them again, leaving the
   * component's scoping to decide whether instances are shared.
   */
  private final Provider<SearchHomeContract.Model> modelProvider;

  private final Provider<SearchHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider;

  public SearchHomePresenter_Factory(
      Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public SearchHomePresenter get() {
    // The presenter is constructed first, then its fields are injected in a fixed order: error
    // handler, app manager, then loading handler.
    SearchHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchHomePresenter_MembersInjector.injectLoadingHandler(instance, loadingHandlerProvider.get());
    return instance;
  }

  public static SearchHomePresenter_Factory create(
      Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider) {
    return new SearchHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, loadingHandlerProvider);
  }

  /**
   * This performs constructor injection only. A presenter obtained here alone keeps null in
   * mErrorHandler, mAppManager and loadingHandler until the members injector runs.
   */
  public static SearchHomePresenter newInstance(SearchHomeContract.Model model,
      SearchHomeContract.View rootView) {
    return new SearchHomePresenter(model, rootView);
  }
}
