/*
 * Sets a SplashPresenter's error-handler and app-manager fields from two Providers. The
 * constructor, or create, only stores the providers. Each injectMembers call asks each provider
 * once for a value, the error handler first and then the app manager. It passes each value to a
 * static setter that writes the field directly, so both fields must stay visible to this package.
 */
package com.beldetro.gushi.splash.mvp.presenter;

import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // The string names the SplashPresenter field this setter writes. The static setters also work on
  // their own, with a value already in hand and no provider.
  @InjectedFieldSignature("com.beldetro.gushi.splash.mvp.presenter.SplashPresenter.mErrorHandler")
  public static void injectMErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.splash.mvp.presenter.SplashPresenter.mAppManager")
  public static void injectMAppManager(SplashPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
