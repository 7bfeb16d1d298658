/*
 * Dagger members injector for SearchHomePresenter's three @Inject fields. injectMembers takes one
 * value from each provider and assigns it to an existing instance. The static inject methods are
 * the same assignments and are also called one by one by SearchHomePresenter_Factory. Each one
 * writes a package-private field directly, so this class has to stay in the presenter's package.
 */
package com.beldetro.gushi.search.mvp.presenter;

import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchHomePresenter_MembersInjector implements MembersInjector<SearchHomePresenter> {
  /**
   * Each provider is queried once for every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider;

  public SearchHomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  public static MembersInjector<SearchHomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider) {
    return new SearchHomePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, loadingHandlerProvider);
  }

  @Override
  public void injectMembers(SearchHomePresenter instance) {
    // The order matches the factory's get(), so both paths leave the presenter in the same state.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectLoadingHandler(instance, loadingHandlerProvider.get());
  }

  /**
   * The annotation names the presenter field that this setter writes. The setter only assigns the
   * field and does no null check, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter.mErrorHandler")
  public static void injectMErrorHandler(SearchHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter.mAppManager")
  public static void injectMAppManager(SearchHomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter.loadingHandler")
  public static void injectLoadingHandler(SearchHomePresenter instance,
      LoadingHandler<HomeTabSharBean> loadingHandler) {
    instance.loadingHandler = loadingHandler;
  }
}
