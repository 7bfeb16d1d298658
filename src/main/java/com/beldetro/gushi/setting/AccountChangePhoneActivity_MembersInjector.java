/*
 * Injects an AccountChangePhoneActivity with the presenter and view supplied by its two providers,
 * writing them through BaseActivity_MembersInjector so the base class fields are set.
 */
package com.beldetro.gushi.setting;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChangePhoneActivity_MembersInjector implements MembersInjector<AccountChangePhoneActivity> {
  private final Provider<AccountChangePhonePresenter> mPresenterProvider;

  private final Provider<AccountChangePhoneContract.View> mViewProvider;

  public AccountChangePhoneActivity_MembersInjector(
      Provider<AccountChangePhonePresenter> mPresenterProvider,
      Provider<AccountChangePhoneContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Static factory that only wraps the constructor, for callers that hold the two providers.
   */
  public static MembersInjector<AccountChangePhoneActivity> create(
      Provider<AccountChangePhonePresenter> mPresenterProvider,
      Provider<AccountChangePhoneContract.View> mViewProvider) {
    return new AccountChangePhoneActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AccountChangePhoneActivity instance) {
    // Both providers are queried on every injectMembers call; the presenter goes in first, then
    // the view.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
