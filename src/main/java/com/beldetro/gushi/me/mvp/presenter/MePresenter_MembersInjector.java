/*
 * Assigns an RxErrorHandler to a MePresenter's mErrorHandler field: injectMembers takes a fresh
 * value from the stored provider on each call and passes it to the static injectMErrorHandler,
 * which does the bare field write and can also be called directly with a handler already in hand.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.MePresenter.mErrorHandler")
  public static void injectMErrorHandler(MePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
