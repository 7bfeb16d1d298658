/*
 * Creates SplashPresenter instances for Dagger from four providers. The model and view go to the
 * constructor, and the error handler and app manager are set afterwards through
 * SplashPresenter_MembersInjector. Each get asks every provider once and returns a new presenter.
 */
package com.beldetro.gushi.splash.mvp.presenter;

import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashPresenter_Factory(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Construct first, then set fields, the same order DaggerSplashConmponent follows in
    // getSplashPresenter.
    SplashPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SplashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without its injected fields. Callers must run the members injector
   * afterwards, or mErrorHandler and mAppManager stay null.
   */
  public static SplashPresenter newInstance(SplashContract.Model model,
      SplashContract.View rootView) {
    return new SplashPresenter(model, rootView);
  }
}
