/*
 * Builds AccountUnbindWxPresenter objects for Dagger from three providers. get passes the model
 * and the view into the constructor through newInstance, then sets the error handler field through
 * the members injector's static setter. Each get call asks every provider again and constructs a
 * new presenter.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUnbindWxPresenter_Factory implements Factory<AccountUnbindWxPresenter> {
  private final Provider<AccountUnbindWxContract.Model> modelProvider;

  private final Provider<AccountUnbindWxContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountUnbindWxPresenter_Factory(Provider<AccountUnbindWxContract.Model> modelProvider,
      Provider<AccountUnbindWxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AccountUnbindWxPresenter get() {
    // Field injection can only follow construction, so mErrorHandler is still null while the
    // constructor runs and is set before get returns.
    AccountUnbindWxPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountUnbindWxPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers. newInstance builds a presenter without setting its handler.
   */
  public static AccountUnbindWxPresenter_Factory create(
      Provider<AccountUnbindWxContract.Model> modelProvider,
      Provider<AccountUnbindWxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountUnbindWxPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AccountUnbindWxPresenter newInstance(AccountUnbindWxContract.Model model,
      AccountUnbindWxContract.View rootView) {
    return new AccountUnbindWxPresenter(model, rootView);
  }
}
