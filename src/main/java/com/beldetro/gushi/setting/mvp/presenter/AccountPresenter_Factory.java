/*
 * Produces AccountPresenter for injection. get() reads the model and view providers, constructs
 * the presenter, then sets mErrorHandler through the members injector before returning it. The
 * constructor already registers the presenter with BindManager, so for that interval it is
 * reachable there without an error handler. create and newInstance are static helpers that build
 * the factory, or a presenter without field injection.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.Model> modelProvider;

  private final Provider<AccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AccountPresenter_Factory(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AccountPresenter get() {
    AccountPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection must follow construction, because the field is not a constructor parameter;
    // skipping this line leaves mErrorHandler null for every subscriber the presenter creates.
    AccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AccountPresenter_Factory create(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AccountPresenter newInstance(
      AccountContract.Model model, AccountContract.View rootView) {
    return new AccountPresenter(model, rootView);
  }
}
