/*
 * Fills the RxErrorHandler field of an AccountPresenter that already exists. create wraps a
 * provider, and injectMembers takes one handler from that provider and passes it to the static
 * setter, which writes the field directly.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // The provider is asked again on every injectMembers call, so whether instances share a
    // handler depends on how that provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.setting.mvp.presenter.AccountPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      AccountPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
