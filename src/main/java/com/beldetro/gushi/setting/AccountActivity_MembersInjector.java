/*
 * Sets the injected presenter and view on an AccountActivity, both taken from providers and
 * written through BaseActivity_MembersInjector.
 */
package com.beldetro.gushi.setting;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  private final Provider<AccountContract.View> mViewProvider;

  public AccountActivity_MembersInjector(Provider<AccountPresenter> mPresenterProvider,
      Provider<AccountContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<AccountActivity> create(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<AccountContract.View> mViewProvider) {
    return new AccountActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Each call asks both providers again, so whether the same presenter is reused depends on the
    // providers' scope; the presenter is set before the view.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
