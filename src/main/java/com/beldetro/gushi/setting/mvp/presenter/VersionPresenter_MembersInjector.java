/*
 * Supplies the RxErrorHandler field of VersionPresenter in one of two ways. injectMembers takes
 * one value from the stored provider, while the factory calls the static injectMErrorHandler with
 * a value it already has.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VersionPresenter_MembersInjector implements MembersInjector<VersionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VersionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VersionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VersionPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VersionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.setting.mvp.presenter.VersionPresenter.mErrorHandler")
  public static void injectMErrorHandler(VersionPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct field write, so it replaces any handler set earlier on the same instance.
    instance.mErrorHandler = mErrorHandler;
  }
}
