/*
 * Builds AccountChangePhonePresenter for injection in two steps. get() first constructs the
 * presenter from the model and view providers, then assigns mErrorHandler through the members
 * injector. Because the field is set only after the constructor returns, the constructor must not
 * use mErrorHandler. Each get() reads all three providers and returns a new instance, and create
 * and newInstance are the static equivalents.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountChangePhonePresenter_Factory implements Factory<AccountChangePhonePresenter> {
  private final Provider<AccountChangePhoneContract.Model> modelProvider;

  private final Provider<AccountChangePhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountChangePhonePresenter_Factory(
      Provider<AccountChangePhoneContract.Model> modelProvider,
      Provider<AccountChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AccountChangePhonePresenter get() {
    // Constructor arguments come first and field injection follows, matching the presenter's
    // @Inject constructor plus its @Inject field; a presenter built by newInstance alone has a
    // null mErrorHandler.
    AccountChangePhonePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AccountChangePhonePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AccountChangePhonePresenter_Factory create(
      Provider<AccountChangePhoneContract.Model> modelProvider,
      Provider<AccountChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountChangePhonePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AccountChangePhonePresenter newInstance(
      AccountChangePhoneContract.Model model, AccountChangePhoneContract.View rootView) {
    return new AccountChangePhonePresenter(model, rootView);
  }
}
