/*
 * Sets the mErrorHandler field of an AccountUnbindWxPresenter after it has been constructed. The
 * factory calls the static injectMErrorHandler directly, while injectMembers first takes a handler
 * from the stored provider.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountUnbindWxPresenter_MembersInjector implements MembersInjector<AccountUnbindWxPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountUnbindWxPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AccountUnbindWxPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountUnbindWxPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountUnbindWxPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.setting.mvp.presenter.AccountUnbindWxPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      AccountUnbindWxPresenter instance, RxErrorHandler mErrorHandler) {
    // This writes straight to the field, so mErrorHandler must not be private and must stay
    // reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
