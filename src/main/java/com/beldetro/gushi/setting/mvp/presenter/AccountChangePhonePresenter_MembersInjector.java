/*
 * Fills the presenter's @Inject mErrorHandler field in one of two ways. injectMembers reads the
 * stored provider once per call. The static injectMErrorHandler is what the presenter factory
 * calls after construction.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountChangePhonePresenter_MembersInjector
    implements MembersInjector<AccountChangePhonePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountChangePhonePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AccountChangePhonePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountChangePhonePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountChangePhonePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature(
      "com.beldetro.gushi.setting.mvp.presenter.AccountChangePhonePresenter.mErrorHandler")
  public static void injectMErrorHandler(
      AccountChangePhonePresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment works because this class is in the presenter's package and mErrorHandler
    // has package access.
    instance.mErrorHandler = mErrorHandler;
  }
}
