/*
 * Dagger members injector that sets SettingPresenter's error handler field after the presenter has
 * been constructed.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SettingPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // The provider is read at each injection, so repeated calls may set a different handler if the
    // provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.setting.mvp.presenter.SettingPresenter.mErrorHandler")
  public static void injectMErrorHandler(SettingPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write from this class, so the field cannot be private. It is set after
    // construction and is null until injection runs.
    instance.mErrorHandler = mErrorHandler;
  }
}
