/*
 * Performs Dagger field injection of ChildPresenter's RxErrorHandler, either through injectMembers
 * with the stored provider or through the static injectMErrorHandler used by the factory.
 */
package com.beldetro.gushi.child.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChildPresenter_MembersInjector implements MembersInjector<ChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChildPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChildPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChildPresenter instance) {
    // Each call asks the provider for a value, so whether presenters share one handler depends on
    // how the provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.child.mvp.presenter.ChildPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChildPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
